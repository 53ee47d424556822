/*
 * Marker type for interactors; BasePresenter stores them and finds them by type.
 */
package com.normetix.base.interactor;

public interface BaseInteractor {
}
