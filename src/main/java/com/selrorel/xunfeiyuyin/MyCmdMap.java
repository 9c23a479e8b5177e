package com.selrorel.xunfeiyuyin;

import com.sylavex.model.CmdSetModel;

import java.util.HashMap;

//供Json反序列化使用的具体Map类型
class MyCmdMap extends HashMap<String,CmdSetModel> {}
