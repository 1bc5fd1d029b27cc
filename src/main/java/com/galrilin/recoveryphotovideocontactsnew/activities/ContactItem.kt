package com.galrilin.recoveryphotovideocontactsnew.activities

/** One phone contact; lookupKey builds its vCard uri. */
class ContactItem(val id: Long, val name: String, val lookupKey: String, var isSelected: Boolean)
