/*
 * Declares an empty class with no properties or members.
 */
package com.pelnetor.reward.home.bean

class SearchBean
