package com.quarolix.zlhApp.entity;

public class WithdrawalsInfo {
}
