package app.family

import app.payment.model.FamilyMember

/** A tap on one member of a family account. */
class MemberIntent(val member: FamilyMember)
