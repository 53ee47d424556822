/*
 * Empty request type taken by the second userRegister overload, unread.
 */
package com.normetix.business.user.model.request;

public class UserRegisterRequestModel {
}
