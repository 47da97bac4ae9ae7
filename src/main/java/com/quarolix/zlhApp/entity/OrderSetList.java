package com.quarolix.zlhApp.entity;

public class OrderSetList {
}
