/*
 * Dagger component at activity scope. It draws services from AppComponent, adds BaseModule and
 * ShortVideoModule, and has a single method that fills a CertifyInfoTool's injected fields.
 */
package com.normetix.business.shortvideo.injection;

import com.normetix.base.injection.ActivityScope;
import com.normetix.base.injection.AppComponent;
import com.normetix.base.injection.BaseModule;
import com.normetix.business.shortvideo.tool.CertifyInfoTool;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {BaseModule.class, ShortVideoModule.class})
public interface ShortVideoComponent {
    void inject(CertifyInfoTool tool);
}
