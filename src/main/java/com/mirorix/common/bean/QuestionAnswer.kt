/*
 * Mutable data holder with nullable id, title, content and images strings, all defaulting to null.
 */
package com.mirorix.common.bean

data class QuestionAnswer(
  var id: String? = null,
  var title: String? = null,
  var content: String? = null,
  var images: String? = null
)
