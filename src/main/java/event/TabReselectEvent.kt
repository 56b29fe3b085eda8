package event

/**
 * The selected main tab was tapped again.
 */
class TabReselectEvent
