package com.app.annotation.javassist;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记在其中注销事件总线的方法（字节码注入标记）。
 * 本工程没有注入步骤，这里只是一个普通注解。
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface BusUnRegister {
}
