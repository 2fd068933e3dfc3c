/*
 * Pairs one Agency with a Depart list in one Serializable holder.
 */
package com.pritevia.yiduoxinya.data.user

import java.io.Serializable

data class AgencyInforData(val agency: Agency, val depart: List<Depart>):Serializable {
}
