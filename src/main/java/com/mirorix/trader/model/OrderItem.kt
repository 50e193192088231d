package com.mirorix.trader.model

/** A search result row: the same shape as Item (content and a selected flag). */
typealias OrderItem = Item
