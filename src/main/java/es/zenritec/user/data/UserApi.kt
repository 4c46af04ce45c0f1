package es.zenritec.user.data

/**
 * Thin holder that exposes the Retrofit service to UserRepository.
 */
class UserApi (val userService: UserService)
