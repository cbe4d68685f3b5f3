package com.mc.cpyr.lib_common.router.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

import com.base.tools.core.util.intercept.Interceptors;

/**
 * 主要为拦截器使用
 */
public interface ToolInterceptor extends Interceptors.Interceptor, IProvider {

}
