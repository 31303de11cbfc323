package com.weldedex.drive.data.resp

/**
 * Answer of adding a goods item. The app only checks that one arrived, so no field is read.
 */
class GoodsBean
