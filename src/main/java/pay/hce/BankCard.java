/*
 * Builds a CardInfo from one card's JSON object using the keys num, name, type and instNum. It
 * also keeps the HceBankService and ServiceConnection of the package that supplied the card, so
 * the card stays tied to that app. All fields are set once in the constructor, and the getters
 * only return them.
 */
package pay.hce;

import android.content.ServiceConnection;

import app.hce.ipc.HceBankService;
import model.CardInfo;
import util.JsonUtils;

import org.json.JSONObject;

public final class BankCard implements CardInfo {
    public HceBankService service;
    public String cardName;
    public String cardNumber;
    public String cardType;
    public String cardTypeName;
    public ServiceConnection connection;
    public String instNum;
    public String packageName;

    public BankCard(JSONObject cardJson, String pkg, HceBankService service, ServiceConnection s) {
        this.cardNumber = JsonUtils.getString(cardJson, "num");
        this.cardName = JsonUtils.getString(cardJson, "name");
        this.cardType = JsonUtils.getString(cardJson, "type");
        String tmpType = JsonUtils.getString(cardJson, "type");
        // Type codes 01 to 04 map to fixed Chinese card-type labels. Any other value, including a
        // missing type, gives an empty label, so getTypeName never returns null, while getType
        // keeps the raw code.
        this.cardTypeName = "01".equals(tmpType) ? "借记卡" : "02".equals(tmpType) ? "贷记卡" : "03".equals(tmpType) ? "准贷记卡" : "04".equals(tmpType) ? "预付卡" : "";
        this.instNum = JsonUtils.getString(cardJson, "instNum");
        this.packageName = pkg;
        this.service = service;
        this.connection = s;
    }

    @Override
    public final String getNumber() {
        return this.cardNumber;
    }

    @Override
    public final String getName() {
        return this.cardName;
    }

    @Override
    public final String getTypeName() {
        return this.cardTypeName;
    }

    @Override
    public final String getType() {
        return this.cardType;
    }

    @Override
    public final String getInstNum() {
        return this.instNum;
    }
}
