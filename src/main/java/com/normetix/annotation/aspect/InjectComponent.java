package com.normetix.annotation.aspect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Before the method runs, the named Dagger component of the declaring class's package
 * (".view" becomes ".injection") is built with the app component and a BaseModule of the object,
 * and injects the object.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface InjectComponent {
    String value();
}
