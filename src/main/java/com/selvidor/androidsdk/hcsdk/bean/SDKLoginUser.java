/*
 * Immutable result of a successful login. SDKHelper keeps it and sends its user id with role
 * uploads and payments, and toString prints both fields.
 */
package com.selvidor.androidsdk.hcsdk.bean;

/**
 * 登录用户：服务器给出的用户 id 与 token
 */
public class SDKLoginUser {

    private final String user_id;
    private final String token;

    public SDKLoginUser(String user_id, String token) {
        this.user_id = user_id;
        this.token = token;
    }

    public String getUser_id() {
        return user_id;
    }

    @Override
    public String toString() {
        return "SDKLoginUser{user_id=" + user_id + ", token=" + token + "}";
    }
}
