/*
 * Holds a name, two text attributes and an image id as a plain object; it is not a DataSupport
 * subclass, so LitePal does not map it.
 */
package com.example.receivemaster.dao;

public class Things{
    /**
     * Fields are package-private, so classes in dao can read them without the getters.
     */
    String name;//名称
    String weizhi;//位置信息
    String fenlei;//分类展示

    /**
     * This is the only constructor, so every field must be supplied at creation.
     */
    public Things(String name, String weizhi, String fenlei, int imageId) {
        this.name = name;
        this.weizhi = weizhi;
        this.fenlei = fenlei;
        this.imageId = imageId;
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

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    @Override
    public String toString() {
        return "Things{" +
                "name='" + name + '\'' +
                ", weizhi='" + weizhi + '\'' +
                ", fenlei='" + fenlei + '\'' +
                ", imageId=" + imageId +
                '}';
    }

    /**
     * Although it is declared last, the constructor assigns it like the others.
     */
    int imageId;//图片预览
}
