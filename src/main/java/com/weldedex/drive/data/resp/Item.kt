package com.weldedex.drive.data.resp

/**
 * Entry of Data.item_list. No field of it is read, so Gson drops the keys.
 */
class Item
