package oracle.sysman.oio.oior;

import java.util.ListResourceBundle;

/**
 * Selected through the _ja suffix on the base name.
 */
public class OiorOneClickRes_ja extends ListResourceBundle
{
  /**
   * Returns the static array itself; ListResourceBundle builds its key lookup from these rows.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
    {"UI_TITLE_10G",  "Oracle Database 10g\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB"},
    {"UI_TITLE_9I",   "Oracle9i Database\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB"},
    {"UI_HOMEBASE",   "Oracle\u30DB\u30FC\u30E0\u306E\u5834\u6240(&L):"},
    {"UI_HOME",       "Oracle\u30DB\u30FC\u30E0\u540D:"},
    {"UI_SDB",        "\u521D\u671F\u30C7\u30FC\u30bf\u30d9\u30FC\u30B9\u306E\u4F5C\u6210(\u8FFD\u52A0{0})(&S)"},
    {"UI_PASSWORD",   "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9(&P):"},
    {"UI_CONF_PASSWORD", "\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u78BA\u8A8D(&C):"},
    {"UI_UNIX_GROUP", "UNIX DBA\u30B0\u30EB\u30FC\u30D7(&G):"},
    {"UI_DBNAME",     "\u30B0\u30ED\u30FC\u30D0\u30EB\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u540D(&G):"},
    {"UI_INSTYPE",    "\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u30FB\u30BF\u30A4\u30D7(&T):"},
    {"UI_BTN_DONE",   "\u5B8C\u4E86"},
    {"UI_BTN_ADVANCED", "\u8A73\u7D30"},
    {"UI_BTN_NEXT",   "\u6B21\u3078(&N)"},
    {"UI_BTN_HELP",   "\u30D8\u30EB\u30D7(&H)"},
    {"UI_BTN_CANCEL", "\u53D6\u6D88"},
    {"STATUS_MESG",   "\u7279\u5B9A\u306E\u524D\u63D0\u6761\u4EF6\u3092\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3057\u3066\u3044\u307E\u3059\u3002\u3053\u306E\u64CD\u4F5C\u306B\u306F\u6570\u5206\u304B\u304B\u308A\u307E\u3059..."},
    {"VAL_PSWDS_EMPTY", "\u6709\u52B9\u306A\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
    {"VAL_PSWDS_MISMATCH", "\u30D1\u30B9\u30EF\u30FC\u30C9\u304C\u4E00\u81F4\u3057\u307E\u305B\u3093\u3002\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u518D\u5EA6\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
    {"VAL_SDB_EMPTY", "\u6709\u52B9\u306A\u521D\u671F\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u540D\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
    {"VAL_ORACLEBASE_EMPTY", "\u6709\u52B9\u306AOracle\u30D9\u30FC\u30B9\u306E\u5834\u6240\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
    {"UI_ERROR_TITLE", "\u30A8\u30E9\u30FC"},
    {"UI_LABEL_PSWD_DISC", "\u540C\u3058\u30D1\u30B9\u30EF\u30FC\u30C9\u304CSYS\u3001SYSTEM\u304A\u3088\u3073DBSNMP\u30A2\u30AB\u30A6\u30F3\u30C8\u306B\u4F7F\u7528\u3055\u308C\u307E\u3059\u3002"},
    {"STATUS_ADV_MESG", "\u62E1\u5F35\u30E2\u30FC\u30C9\u3067\u30A4\u30F3\u30B9\u30C8\u30FC\u30E9\u3092\u8D77\u52D5\u4E2D..."},
    {"UI_BASIC",      "\u6A19\u6E96\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB(&I)"},
    {"UI_ADVANCE",    "\u62E1\u5F35\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB(&A)"},
    {"UI_MAIN_LABEL", "Oracle Database 10g\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3078\u3088\u3046\u3053\u305D"},
    {"UI_SUB_LABEL",  "\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u65B9\u6CD5\u3092\u9078\u629E\u3057\u307E\u3059\u3002"},
    {"UI_BROWSE",     "\u53C2\u7167(&R)..."},
    {"UI_LBL_PSWD_TEXT",  "\u3053\u306E\u30D1\u30B9\u30EF\u30FC\u30C9\u306FSYS\u3001SYSTEM\u3001SYSMAN\u304A\u3088\u3073DBSNMP\u7528\u3067\u3059\u3002"},
    {"UI_LBL_ADV_TEXT", "SYS\u3001SYSTEM\u3001SYSMAN\u3001DBSNMP\u30A2\u30AB\u30A6\u30F3\u30C8\u306B\u5225\u306E\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u6307\u5B9A\u3057\u305F\u308A\u3001\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30AD\u30E3\u30E9\u30AF\u30BF\u30FB\u30BB\u30C3\u30C8\u3001\u88FD\u54C1\u8A00\u8A9E\u3001\u81EA\u52D5\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7\u3001\u30AB\u30B9\u30BF\u30E0\u30FB\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3001\u304A\u3088\u3073\u4EE3\u66FF\u30B9\u30C8\u30EC\u30FC\u30B8\u30FB\u30AA\u30D7\u30B7\u30E7\u30F3(\u81EA\u52D5\u30B9\u30C8\u30EC\u30FC\u30B8\u7BA1\u7406\u306A\u3069)\u306E\u62E1\u5F35\u9078\u629E\u3092\u8A31\u53EF\u3057\u307E\u3059\u3002"},
    {"UI_BROWSE_CHOOSE",  "\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u306E\u9078\u629E"},
{"ONECLICK_J2EE",    "Enterprise Edition({0})"},
  };
}
