package event

/**
 * Expand the home screen's collapsed app bar.
 */
class AppBarExpandEvent
