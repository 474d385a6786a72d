package com.selvidor.androidsdk.hcsdk.server;

import android.text.TextUtils;

import com.selvidor.androidsdk.hcsdk.bean.SDKGameAccountParam;
import com.selvidor.androidsdk.hcsdk.bean.SDKLoginUser;
import com.selvidor.androidsdk.hcsdk.bean.SDKPayParam;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the SDK maker's account and payment server, which can't be had here. In-process:
 * one account per device and game, roles kept per user, every payment unpaid, official button shown.
 */
public class SDKServer {

    // 服务器的拒绝，带错误码
    public static class Refusal extends Exception {
        public final int code;

        public Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    // 设备@游戏 -> 用户 id
    private final Map<String, String> accounts = new HashMap<>();
    // 用户 id/角色 id -> 角色
    private final Map<String, SDKGameAccountParam> roles = new HashMap<>();

    public SDKLoginUser login(String deviceId, String gameId, String channelId) throws Refusal {
        if (TextUtils.isEmpty(deviceId)) {
            throw new Refusal(201, "设备 id 为空");
        }
        String userId = accounts.computeIfAbsent(deviceId + "@" + gameId, k -> String.valueOf(10001 + accounts.size()));
        return new SDKLoginUser(userId, UUID.randomUUID().toString());
    }

    public void gameAccount(String userId, String action, SDKGameAccountParam role) throws Refusal {
        if (TextUtils.isEmpty(role.getRoleId())) {
            throw new Refusal(202, action + "：角色 id 为空");
        }
        roles.put(userId + "/" + role.getRoleId(), role);
    }

    public String pay(String userId, SDKPayParam param) throws Refusal {
        throw new Refusal(203, "订单 " + param.getCp_order_id() + " 未支付");
    }

    public int officialStatus(String gameId) {
        return 1;
    }
}
