/*
 * Declares an empty class with no fields or methods, so only its type carries meaning.
 */
package com.pelnetor.reward.mine.event

class BackEvent
