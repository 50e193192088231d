package com.mirorix.common.bean

/**
 * 跑腿员的位置
 */
data class RunnerLocation(
    //骑手的纬度
  var latitude:String?=null,
    //骑手的经度
  var longitude:String?=null,
    //跑腿任务员的id
  var runnerId:String?=null)
