/*
 * Runs before any method marked with InjectComponent and injects the object that method runs on,
 * which must be a BaseView. The Dagger component's class is found by reflection from the declaring
 * class's package and the annotation's value. Its builder gets the app component from NormetixApp
 * and the target's BaseModule, then builds the component.
 */
package com.normetix.aop;

import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.base.application.NormetixApp;
import com.normetix.base.injection.AppComponent;
import com.normetix.base.injection.BaseModule;
import com.normetix.base.view.BaseView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.reflect.MethodSignature;

import java.lang.reflect.Method;

@Aspect
public class InjectComponentAspect {

    @Before("execution(@com.normetix.annotation.aspect.InjectComponent * *(..))")
    public void inject(JoinPoint joinPoint) throws Throwable {
        Object target = joinPoint.getThis();
        Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
        // String.replace changes every ".view" in the name. With value "UserComponent", package
        // com.normetix.business.user.view gives
        // com.normetix.business.user.injection.DaggerUserComponent.
        String packageName = method.getDeclaringClass().getPackage().getName().replace(".view", ".injection");
        Class<?> componentClass = Class.forName(packageName + ".Dagger" + method.getAnnotation(InjectComponent.class).value());
        // builder() is static, so invoke is given null as its receiver.
        Object builder = componentClass.getMethod("builder").invoke(null);
        builder.getClass().getMethod("appComponent", AppComponent.class).invoke(builder, NormetixApp.getAppComponent());
        builder.getClass().getMethod("baseModule", BaseModule.class)
                .invoke(builder, ((BaseView) target).getBaseModule());
        Object component = builder.getClass().getMethod("build").invoke(builder);
        // The loop stops at the first public inject method whose parameter accepts the target; if
        // none matches, nothing is injected and no error is raised.
        for (Method inject : component.getClass().getMethods()) {
            if (inject.getName().equals("inject") && inject.getParameterTypes()[0].isInstance(target)) {
                // Dagger's component implementation is a private class: its public methods need this.
                inject.setAccessible(true);
                inject.invoke(component, target);
                return;
            }
        }
    }
}
