/*
 * Empty marker class that carries no data; only its type means anything.
 */
package com.pelnetor.reward.home.event

class RefreshEvent
