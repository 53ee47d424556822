/*
 * An empty model type that declares no fields or methods.
 */
package com.normetix.business.community.model;

public class AgriculturalExpertDetailViewModel {
}
