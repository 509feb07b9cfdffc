/*
 * Groups four Integer data version numbers, one each for encyclopedia, banner, first-aid and
 * general-knowledge data. Fields are boxed and there is no constructor, so each stays null until
 * its setter is called.
 */
package com.milavik.qbk.bean;

//数据版本号
public class VersionBean {
    private Integer baikeVersion;
    private Integer bannerVersion;
    private Integer jiJiuVersion;
    private Integer changShiVersion;

    //get方法
    public Integer getBaikeVersion() {
        // May return null if it was never set; unboxing it into an int would then throw.
        return baikeVersion;
    }

    public Integer getBannerVersion() {
        return bannerVersion;
    }

    public Integer getChangShiVersion() {
        return changShiVersion;
    }

    public Integer getJiJiuVersion() {
        return jiJiuVersion;
    }

    //set方法
    public void setBaikeVersion(Integer baikeVersion) {
        // Accepts null, which leaves the version unset.
        this.baikeVersion = baikeVersion;
    }

    public void setBannerVersion(Integer bannerVersion) {
        this.bannerVersion = bannerVersion;
    }

    public void setChangShiVersion(Integer changShiVersion) {
        this.changShiVersion = changShiVersion;
    }

    public void setJiJiuVersion(Integer jiJiuVersion) {
        this.jiJiuVersion = jiJiuVersion;
    }
}
