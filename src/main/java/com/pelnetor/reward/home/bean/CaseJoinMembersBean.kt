/*
 * Groups a join member list with a member count and sort value.
 */
package com.pelnetor.reward.home.bean

data class CaseJoinMembersBean(
    val joinMemberList: List<JoinMemberList>,
    val memberCount: Long,
    val sort: Long
)
