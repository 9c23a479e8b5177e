package com.sylavex;

// 公共基础类库的说明类
class ReadMe {}
