/*
 * Injectable holder giving the repository access to the UserService endpoints.
 */
package es.zenritec.user.data

import javax.inject.Inject

class UserApi @Inject constructor(val userService: UserService)
