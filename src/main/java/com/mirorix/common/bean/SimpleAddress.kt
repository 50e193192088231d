package com.mirorix.common.bean

//配送地址类
data class SimpleAddress(
  //收货人电话
  var phone:String?=null,
  //收货人
  var person:String?=null,
  //收货地址
  var address:String?=null,
  //门牌号和补充说明
  var detail:String?=null,
  //纬度
  var lat:String?=null,
  //经度
  var lon:String?=null,
  var city_code:String?=null,
  var province_code:String?=null,
  var county_code:String?=null
)
