/*
 * Groups one BidsDetailInfo, an int bcid and a list of BidsExpireInfo records into one
 * serializable unit.
 */
package com.belvinia.chd56lc.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BidsIncomeInfo implements Serializable {
    private static final long serialVersionUID = 609280062716364788L;

    // 标的信息和收益信息

    private BidsDetailInfo bids = new BidsDetailInfo();//项目详细信息封装
    /**
     * Typed int here, while BidsExpireInfo keeps its bcid as a String.
     */
    private int bcid;
    private List<BidsExpireInfo> list = new ArrayList<>();//用户项目认购信息

    public BidsDetailInfo getBids() {
        return bids;
    }

    public void setBids(BidsDetailInfo bids) {
        this.bids = bids;
    }

    public int getBcid() {
        return bcid;
    }

    public void setBcid(int bcid) {
        this.bcid = bcid;
    }

    /**
     * Returns the held list itself, so a caller adding to it changes this object. setList accepts
     * null, after which this returns null.
     */
    public List<BidsExpireInfo> getList() {
        return list;
    }

    public void setList(List<BidsExpireInfo> list) {
        this.list = list;
    }
}
