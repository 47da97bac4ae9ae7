package com.quarolix.zlhApp.entity;

public class PhoneDto {
}
