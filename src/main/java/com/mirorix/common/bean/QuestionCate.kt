/*
 * Mutable data holder pairing a nullable id with a nullable name, both defaulting to null.
 */
package com.mirorix.common.bean

data class QuestionCate(
  var id: String?=null,
  var name: String? = null
)
