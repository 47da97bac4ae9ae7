package com.quarolix.zlhApp.entity;

public class UserWalletDetail {
}
