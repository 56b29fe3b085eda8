/*
 * Empty class with no fields or methods, so only its type carries meaning.
 */
package com.pelnetor.reward.base.api.event

class TokenLoginEvent
