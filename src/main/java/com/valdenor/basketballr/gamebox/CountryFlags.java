/*
 * Maps lowercase two-letter country codes to flag drawable resource IDs in a static table filled
 * once when the class loads, and resolves a code to its drawable with a fallback. ScoreAdapter
 * calls getFlagResource with each score entry's country to set that row's flag image.
 */
package com.valdenor.basketballr.gamebox;

import com.valdenor.basketballr.R;

import java.util.HashMap;
import java.util.Map;

public class CountryFlags {

	/**
	 * Raw map from String key to Integer value: the ints from R.drawable are autoboxed on put, so
	 * lookups must cast back to Integer. It is public and mutable, so any code can add or replace
	 * entries.
	 */
	public static final Map flagResources = new HashMap();
	
	static {
		
       flagResources.put("at", R.drawable.at);
       flagResources.put("au", R.drawable.au);
       flagResources.put("be", R.drawable.be);              
       flagResources.put("bg", R.drawable.bg);
       flagResources.put("br", R.drawable.br);
       flagResources.put("ca", R.drawable.ca);
       flagResources.put("ch", R.drawable.ch);
       
       flagResources.put("tw", R.drawable.tw);
       
       flagResources.put("cn", R.drawable.cn);
       flagResources.put("cz", R.drawable.cz);
       flagResources.put("de", R.drawable.de);
       flagResources.put("dk", R.drawable.dk);
       flagResources.put("eg", R.drawable.eg);
       flagResources.put("es", R.drawable.es);
       flagResources.put("fi", R.drawable.fi);
       flagResources.put("fr", R.drawable.fr);
       flagResources.put("gb", R.drawable.gb);
       flagResources.put("gr", R.drawable.gr);
       flagResources.put("hr", R.drawable.hr);
       flagResources.put("hu", R.drawable.hu);
       flagResources.put("id", R.drawable.id);
       flagResources.put("ie", R.drawable.ie);
       flagResources.put("il", R.drawable.il);
       flagResources.put("in", R.drawable.in);
       flagResources.put("it", R.drawable.it);
       flagResources.put("jp", R.drawable.jp);
       flagResources.put("kr", R.drawable.kr);
       flagResources.put("li", R.drawable.li);
       flagResources.put("lt", R.drawable.lt);
       flagResources.put("lv", R.drawable.lv);
       flagResources.put("nl", R.drawable.nl);
       flagResources.put("no", R.drawable.no); 
       flagResources.put("nz", R.drawable.nz); 
       flagResources.put("ph", R.drawable.ph);
       flagResources.put("pl", R.drawable.pl);
       flagResources.put("pt", R.drawable.pt);
       flagResources.put("ro", R.drawable.ro);
       flagResources.put("rs", R.drawable.rs);
       flagResources.put("ru", R.drawable.ru);
       flagResources.put("se", R.drawable.se);
       flagResources.put("sg", R.drawable.sg);
       flagResources.put("si", R.drawable.si);
       flagResources.put("sk", R.drawable.sk);
       flagResources.put("th", R.drawable.th);
       flagResources.put("tr", R.drawable.tr);
       flagResources.put("ua", R.drawable.ua);
       flagResources.put("us", R.drawable.us);
       flagResources.put("vn", R.drawable.vn);
       flagResources.put("za", R.drawable.za);
       
	}
	
	
	public static int getFlagResource(String country) {
		Integer resId = (Integer) flagResources.get(country);
		// Lookup is exact and case-sensitive: "de" finds R.drawable.de, but "DE", an unlisted code
		// or null misses, get returns null, and the unknow drawable is used instead, so callers
		// always get a usable resource ID.
		return resId == null ? R.drawable.unknow : resId.intValue(); 
	}	

}
