/*
 * Declares an empty model type that holds no fields or behaviour.
 */
package com.normetix.business.expertgroup.model;

public class ExpertDetailInfoModel {
}
