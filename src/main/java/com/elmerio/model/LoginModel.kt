package com.elmerio.model

class LoginModel {
    var token: String? = null
}
