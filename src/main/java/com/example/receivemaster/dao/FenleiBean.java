package com.example.receivemaster.dao;

import org.litepal.crud.DataSupport;

/**
 * A category (分类), saved through LitePal's DataSupport like ReceiveBean.
 */
public class FenleiBean extends DataSupport {
    private int id;//编号
    private String name;//名称

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
