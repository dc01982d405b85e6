package app.payments.models

import kotlinx.serialization.KSerializer

/** The plugin-generated serializer of [FamilyMember], under the name its companion hands out. */
object FamilyMemberSerializer : KSerializer<FamilyMember> by FamilyMember.serializer()
