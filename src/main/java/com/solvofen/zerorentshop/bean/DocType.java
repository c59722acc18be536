/*
 * Pairs a display name with an integer id, and getDefaultDocTypes builds the fixed list of these
 * pairs.
 */
package com.solvofen.zerorentshop.bean;

import java.util.ArrayList;
import java.util.List;

public class DocType {

    private String name;
    /**
     * A boxed Integer, so the constructor or setter can make it null, unlike the ids built in
     * getDefaultDocTypes.
     */
    private Integer id;

    public DocType(String name, Integer id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Returns a new mutable ArrayList of 32 entries on every call, so a caller can edit its list
     * without affecting later calls. Entries keep insertion order, not id order: the first has id
     * 97111213, and 43 comes before 41. All ids in the list are distinct, so a lookup by id finds
     * at most one entry.
     */
    public static List<DocType> getDefaultDocTypes() {
        List<DocType> list = new ArrayList<>();
        list.add(new DocType("所有", 97111213));
        list.add(new DocType("蚁盾", 11));
        list.add(new DocType("租赁宝", 12));
        list.add(new DocType("投保", 13));
        list.add(new DocType("流量费", 16));
        list.add(new DocType("充值", 9));
        list.add(new DocType("签章", 18));
        list.add(new DocType("人行征信", 19));
        list.add(new DocType("风险咨询", 20));
        list.add(new DocType("九州品盾", 21));
        list.add(new DocType("商家自助充值", 22));
        list.add(new DocType("人群包", 23));
        list.add(new DocType("手动添加", 2470));
        list.add(new DocType("福泓公证", 25));
        list.add(new DocType("自定义分单", 28));
        list.add(new DocType("号码隐私", 29));
        list.add(new DocType("百融风控", 30));
        list.add(new DocType("优分风控", 31));
        list.add(new DocType("新颜探针C", 32));
        list.add(new DocType("新颜风控", 33));
        list.add(new DocType("风控一", 34));
        list.add(new DocType("风险智能", 36));
        list.add(new DocType("冲账", 37));
        list.add(new DocType("支付宝充值", 38));
        list.add(new DocType("账单分析", 43));
        list.add(new DocType("微签快递费", 41));
        list.add(new DocType("微签回单费", 42));
        list.add(new DocType("微签服务费", 44));
        list.add(new DocType("微签转寄费", 51));
        list.add(new DocType("蚂蚁链技术服务费", 45));
        list.add(new DocType("起诉包", 46));
        list.add(new DocType("联系人核验", 49));
        return list;
    }
}
