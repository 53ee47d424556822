/*
 * Empty argument type for userFeedBack; the argument is never read.
 */
package com.normetix.business.user.model.viewmodel;

public class UserFeedBackViewModel {
}
