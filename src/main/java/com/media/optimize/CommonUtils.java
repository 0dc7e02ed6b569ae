package com.media.optimize;

/**
 * Logger2 的静态工具（showToast、getScreenWidth...）在调用方所用的名字下。
 */
public class CommonUtils extends Logger2 {
}
