/*
 * Holds a fixed, in-memory catalog of currency records built as CurrencyEntity values, with crypto
 * assets first and then fiat currencies and a few other units such as silver, gold and special
 * drawing rights. The singleton object owns a single read-only list that callers read directly, or
 * reduce to its id strings through the one helper function. Nothing in this code loads, refreshes
 * or mutates the list at runtime, so adding, removing or reordering a currency means editing the
 * literal list below.
 */
package app.currency

import com.qualalin.jalrozo.db.entity.CurrencyEntity

/**
 * As a Kotlin object, the catalog is created once, on first access, and shared by every caller, so
 * the list is built a single time and reused rather than rebuilt per call.
 */
object CurrencyCatalog {
    /**
     * Entries keep their written order: the eleven entries under the crypto comment use type 3,
     * and every later entry uses type 2. That includes xdr, xag and xau, which sit after zar at
     * the end rather than in alphabetical place. Each id is written once and the ids are lowercase
     * codes, while symbols repeat: "$" is shared by usd, ars, aud, bmd, cad, clp, hkd, mxn, nzd
     * and sgd, and "kr" is shared by dkk, nok and sek. The same escape is also reused for cny and
     * jpy, for btc and thb, and for lkr and pkr. Because of this, a symbol cannot identify a
     * currency on its own, and any lookup should go by id. Adding an entry with an id already in
     * the list would make getCurrencyIds return that id twice.
     */
    val currencies: List<CurrencyEntity> = listOf(
        // 1. crypto
         CurrencyEntity(id = "btc", symbol = "\u0E3F", name = "Bitcoin", type = 3),
         CurrencyEntity(id = "eth", symbol = "\u039E", name = "Ethereum", type = 3),
         CurrencyEntity(id = "ltc", symbol = "\u0141", name = "Litecoin", type = 3),
         CurrencyEntity(id = "bch", symbol = "BCH", name = "Bitcoin Cash", type = 3),
         CurrencyEntity(id = "bnb", symbol = "BNB", name = "Binance", type = 3),
         CurrencyEntity(id = "eos", symbol = "EOS", name = "EOS", type = 3),
         CurrencyEntity(id = "xrp", symbol = "XRP", name = "Ripple", type = 3),
         CurrencyEntity(id = "xlm", symbol = "XLM", name = "Stellar", type = 3),
         CurrencyEntity(id = "link", symbol = "LINK", name = "Chainlink", type = 3),
         CurrencyEntity(id = "dot", symbol = "DOT", name = "Polkadot", type = 3),
         CurrencyEntity(id = "yfi", symbol = "YFI", name = "Yearn Finance", type = 3),
         // 2. fiat
         CurrencyEntity(id = "usd", symbol = "$", name = "United States Dollar", type = 2), // United States Dollar
         CurrencyEntity(id = "aed", symbol = "\u062F.\u0625", name = "United Arab Emirates Dirham", type = 2), // United Arab Emirates Dirham
         CurrencyEntity(id = "ars", symbol = "$", name = "Argentine Peso", type = 2), // Argentine Peso
         CurrencyEntity(id = "aud", symbol = "$", name = "Australian Dollar", type = 2), // Australian Dollar
         CurrencyEntity(id = "bdt", symbol = "\u09F3", name = "Bangladeshi Taka", type = 2), // Bangladeshi Taka
         CurrencyEntity(id = "bhd", symbol = ".\u062F.\u0628", name = "Bahraini Dinar", type = 2), // Bahraini Dinar
         CurrencyEntity(id = "bmd", symbol = "$", name = "Bermudan Dollar", type = 2), // Bermudan Dollar
         CurrencyEntity(id = "brl", symbol = "R$", name = "Brazilian Real", type = 2), // Brazilian Real
         CurrencyEntity(id = "cad", symbol = "$", name = "Canadian Dollar", type = 2), // Canadian Dollar
         CurrencyEntity(id = "chf", symbol = "CHF", name = "Swiss Franc", type = 2), // Swiss Franc
         CurrencyEntity(id = "clp", symbol = "$", name = "Chilean Peso", type = 2), // Chilean Peso
         CurrencyEntity(id = "cny", symbol = "\u00A5", name = "Chinese Yuan", type = 2), // Chinese Yuan
         CurrencyEntity(id = "czk", symbol = "K\u010D", name = "Czech Republic Koruna", type = 2), // Czech Republic Koruna
         CurrencyEntity(id = "dkk", symbol = "kr", name = "Danish Krone", type = 2), // Danish Krone
         CurrencyEntity(id = "eur", symbol = "\u20AC", name = "Euro", type = 2), // Euro
         CurrencyEntity(id = "gbp", symbol = "\u00A3", name = "British Pound Sterling", type = 2), // British Pound Sterling
         CurrencyEntity(id = "hkd", symbol = "$", name = "Hong Kong Dollar", type = 2), // Hong Kong Dollar
         CurrencyEntity(id = "huf", symbol = "Ft", name = "Hungarian Forint", type = 2), // Hungarian Forint
         CurrencyEntity(id = "idr", symbol = "Rp", name = "Indonesian Rupiah", type = 2), // Indonesian Rupiah
         CurrencyEntity(id = "ils", symbol = "\u20AA", name = "Israeli New Sheqel", type = 2), // Israeli New Sheqel
         CurrencyEntity(id = "inr", symbol = "\u20B9", name = "Indian Rupee", type = 2), // Indian Rupee
         CurrencyEntity(id = "jpy", symbol = "\u00A5", name = "Japanese Yen", type = 2), // Japanese Yen
         CurrencyEntity(id = "krw", symbol = "\u20A9", name = "South Korean Won", type = 2), // South Korean Won
         CurrencyEntity(id = "kwd", symbol = "KD", name = "Kuwaiti Dinar", type = 2), // Kuwaiti Dinar
         CurrencyEntity(id = "lkr", symbol = "\u20A8", name = "Sri Lankan Rupee", type = 2), // Sri Lankan Rupee
         CurrencyEntity(id = "mmk", symbol = "K", name = "Myanma Kyat", type = 2), // Myanma Kyat
         CurrencyEntity(id = "mxn", symbol = "$", name = "Mexican Peso", type = 2), // Mexican Peso
         CurrencyEntity(id = "myr", symbol = "RM", name = "Malaysian Ringgit", type = 2), // Malaysian Ringgit
         CurrencyEntity(id = "ngn", symbol = "\u20A6", name = "Nigerian Naira", type = 2), // Nigerian Naira
         CurrencyEntity(id = "nok", symbol = "kr", name = "Norwegian Krone", type = 2), // Norwegian Krone
         CurrencyEntity(id = "nzd", symbol = "$", name = "New Zealand Dollar", type = 2), // New Zealand Dollar
         CurrencyEntity(id = "php", symbol = "\u20B1", name = "Philippine Peso", type = 2), // Philippine Peso
         CurrencyEntity(id = "pkr", symbol = "\u20A8", name = "Pakistani Rupee", type = 2), // Pakistani Rupee
         CurrencyEntity(id = "pln", symbol = "z\u0142", name = "Polish Zloty", type = 2), // Polish Zloty
         CurrencyEntity(id = "rub", symbol = "\u20BD", name = "Russian Ruble", type = 2), // Russian Ruble
         CurrencyEntity(id = "sar", symbol = "\uFDFC", name = "Saudi Riyal", type = 2), // Saudi Riyal
         CurrencyEntity(id = "sek", symbol = "kr", name = "Swedish Krona", type = 2), // Swedish Krona
         CurrencyEntity(id = "sgd", symbol = "$", name = "Singapore Dollar", type = 2), // Singapore Dollar
         CurrencyEntity(id = "thb", symbol = "\u0E3F", name = "Thai Baht", type = 2), // Thai Baht
         CurrencyEntity(id = "try", symbol = "\u20BA", name = "Turkish Lira", type = 2), // Turkish Lira
         CurrencyEntity(id = "twd", symbol = "NT$", name = "New Taiwan Dollar", type = 2), // New Taiwan Dollar
         CurrencyEntity(id = "uah", symbol = "\u20B4", name = "Ukrainian Hryvnia", type = 2), // Ukrainian Hryvnia
         CurrencyEntity(id = "vef", symbol = "Bs", name = "Venezuelan Bol\u00EDvar Fuerte (Old)", type = 2), // Venezuelan Bolívar Fuerte (Old)
         CurrencyEntity(id = "vnd", symbol = "\u20AB", name = "Vietnamese Dong", type = 2), // Vietnamese Dong
         CurrencyEntity(id = "zar", symbol = "R", name = "South African Rand", type = 2), // South African Rand
         CurrencyEntity(id = "xdr", symbol = "XDR", name = "Special Drawing Rights", type = 2), // Special Drawing Rights
         CurrencyEntity(id = "xag", symbol = "XAG", name = "Silver Ounce", type = 2), // Silver Ounce
         CurrencyEntity(id = "xau", symbol = "XAU", name = "Gold Ounce", type = 2), // Gold Ounce
    )


    /**
     * Builds a new list of ids on each call, in the same order as currencies, so the first eleven
     * ids are the crypto entries and "usd" comes twelfth. Callers can therefore rely on index
     * positions matching the entity list, for example index 0 is "btc" in both.
     */
    fun getCurrencyIds(): List<String> = currencies.map { it.id }
}
