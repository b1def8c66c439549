/*
 * Stores one received item as a LitePal record: extending DataSupport lets LitePal map each
 * private field to a table column and save or query instances. It offers an empty constructor and
 * a full one that sets every field, plus plain accessors and a debug string.
 */
package com.example.receivemaster.dao;

import java.util.Date;

import org.litepal.crud.DataSupport;

public class ReceiveBean extends DataSupport {
    /**
     * LitePal treats a field named id as the row's primary key.
     */
    private int id;//编号
    private String name;//名称
    private String weizhi;//位置信息
    private String fenlei;//分类展示
    private String yanse;//颜色
    private int shuliang;//数量
    private int money;//价格
    /**
     * Stays null when the empty constructor is used and no setter is called.
     */
    private Date baozhiqi;
    private int pictureID;//图片预览
    private int pictureID2;


    public ReceiveBean() {
    }

    /**
     * Arguments follow the field order and are passed positionally, so swapping two Strings or two
     * ints compiles without error and silently stores values in the wrong columns.
     */
    public ReceiveBean(int id, String name, String weizhi, String fenlei, String yanse, int shuliang, int money, Date baozhiqi, int pictureID, int pictureID2) {
        this.id = id;
        this.name = name;
        this.weizhi = weizhi;
        this.fenlei = fenlei;
        this.yanse = yanse;
        this.shuliang = shuliang;
        this.money = money;
        this.baozhiqi = baozhiqi;
        this.pictureID = pictureID;
        this.pictureID2 = pictureID2;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWeizhi() {
        return weizhi;
    }

    public void setWeizhi(String weizhi) {
        this.weizhi = weizhi;
    }

    public String getFenlei() {
        return fenlei;
    }

    public void setFenlei(String fenlei) {
        this.fenlei = fenlei;
    }

    public String getYanse() {
        return yanse;
    }

    public void setYanse(String yanse) {
        this.yanse = yanse;
    }

    public int getShuliang() {
        return shuliang;
    }

    public void setShuliang(int shuliang) {
        this.shuliang = shuliang;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public Date getBaozhiqi() {
        return baozhiqi;
    }

    public void setBaozhiqi(Date baozhiqi) {
        this.baozhiqi = baozhiqi;
    }

    public int getPictureID() {
        return pictureID;
    }

    public void setPictureID(int pictureID) {
        this.pictureID = pictureID;
    }

    public int getPictureID2() {
        return pictureID2;
    }

    public void setPictureID2(int pictureID2) {
        this.pictureID2 = pictureID2;
    }

    @Override
    public String toString() {
        // Includes every field for logging; a null String prints as null and baozhiqi uses
        // Date.toString.
        return "ReceiveBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", weizhi='" + weizhi + '\'' +
                ", fenlei='" + fenlei + '\'' +
                ", yanse='" + yanse + '\'' +
                ", shuliang=" + shuliang +
                ", money=" + money +
                ", baozhiqi=" + baozhiqi +
                ", pictureID=" + pictureID +
                ", pictureID2=" + pictureID2 +
                '}';
    }
}
