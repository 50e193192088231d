/*
 * Tag record whose businessModeConfiguration list nests further GoodTag entries, forming a tree.
 */
package com.mirorix.common.bean

data class GoodTag (
     var labelContent: String ?= null,
     var id: Int ?= null,
     var labelGrade: Int ?= null,
    var businessModeConfiguration: MutableList<GoodTag> ?= null
)
