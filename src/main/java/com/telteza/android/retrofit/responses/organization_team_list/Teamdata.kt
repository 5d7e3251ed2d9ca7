/*
 * Groups the team list response into four member lists, each parsed into PlayerlistItem entries.
 */
package com.telteza.android.retrofit.responses.organization_team_list

import com.google.gson.annotations.SerializedName

/**
 * All four lists share the PlayerlistItem shape, so coaches, parents and staff carry the same
 * fields as players.
 */
data class Teamdata(

	@field:SerializedName("coachlist")
	val coachlist: List<PlayerlistItem>,

	@field:SerializedName("playerlist")
	val playerlist: List<PlayerlistItem>,

	@field:SerializedName("parentlist")
	val parentlist: List<PlayerlistItem>,

	@field:SerializedName("stafflist")
	val stafflist: List<PlayerlistItem>
)
