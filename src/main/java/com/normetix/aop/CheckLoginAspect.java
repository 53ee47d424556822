/*
 * Runs around every method marked with CheckLogin. When the app component's cached user is a
 * guest, it asks LPRouter to open the USER_LOGIN route from the current activity and returns null
 * without running the method.
 */
package com.normetix.aop;

import com.normetix.apt.LPRouter;
import com.normetix.base.application.NormetixApp;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class CheckLoginAspect {

    @Around("execution(@com.normetix.annotation.aspect.CheckLogin * *(..))")
    public Object checkLogin(ProceedingJoinPoint joinPoint) throws Throwable {
        if (NormetixApp.getAppComponent().getUserInfo().isGuest()) {
            LPRouter.go(NormetixApp.getCurrentActivity(), RouterConfig.USER_LOGIN, null);
            return null;
        }
        return joinPoint.proceed();
    }
}
