package com.pelnetor.reward.framework.utils;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Gson解析泛型Map<String, Object>用
 */
public class MapTypeToken extends TypeToken<Map<String, Object>> {
}
