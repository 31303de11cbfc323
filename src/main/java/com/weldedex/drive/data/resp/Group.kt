package com.weldedex.drive.data.resp

/**
 * Entry of Sku.group_list. No field of it is read, so Gson drops the keys.
 */
class Group
