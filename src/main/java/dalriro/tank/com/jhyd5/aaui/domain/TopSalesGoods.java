/*
 * Holds one row of top-selling goods figures under upper-case property names, each exposed through
 * a getter and setter of the same spelling. All values are strings, and several have a ZR-prefixed
 * twin.
 */
package dalriro.tank.com.jhyd5.aaui.domain;

public class TopSalesGoods {

			/**
			 * Field names are upper case and the accessors keep that case after get or set; under
			 * JavaBeans rules a name whose first two letters are capitals keeps its case, so
			 * getZRMLL maps to property ZRMLL.
			 */
			private String GBCNAME;
			private String HSJJ;
			private String HSML;
			private String JGLDATE;
			private String SGLXSSR;
			private String KCSL;
			private String SGLSL;
			private String JGLCATID;
			private String JGLGDID;
			private String PJSJ;
			private String MLL;
			/**
			 * PJSJ, MLL and the unprefixed sales and quantity fields each have a ZR-prefixed
			 * counterpart below, stored independently with no value derived from another.
			 */
			private String ZRPJSJ;
			private String ZRML;
			private String ZRSL;
			private String ZRXSSR;
			private String ZRMLL;
	
			/**
			 * The accessors run in reverse order of the fields, but order does not affect
			 * behavior.
			 */
			public String getZRMLL() {
				return ZRMLL;
			}
	
			public void setZRMLL(String value) {
				this.ZRMLL = value;
			}
	
			public String getZRXSSR() {
				return ZRXSSR;
			}
	
			public void setZRXSSR(String value) {
				this.ZRXSSR = value;
			}
	
			public String getZRSL() {
				return ZRSL;
			}
	
			public void setZRSL(String value) {
				this.ZRSL = value;
			}
	
			public String getZRML() {
				return ZRML;
			}
	
			public void setZRML(String value) {
				this.ZRML = value;
			}
	
			public String getZRPJSJ() {
				return ZRPJSJ;
			}
	
			public void setZRPJSJ(String value) {
				this.ZRPJSJ = value;
			}
	
			public String getMLL() {
				return MLL;
			}
	
			public void setMLL(String value) {
				this.MLL = value;
			}
	
			public String getPJSJ() {
				return PJSJ;
			}
	
			public void setPJSJ(String value) {
				this.PJSJ = value;
			}
	
			public String getJGLGDID() {
				return JGLGDID;
			}
	
			public void setJGLGDID(String value) {
				this.JGLGDID = value;
			}
	
			public String getJGLCATID() {
				return JGLCATID;
			}
	
			public void setJGLCATID(String value) {
				this.JGLCATID = value;
			}

			public String getSGLSL() {
				return SGLSL;
			}

			public void setSGLSL(String value) {
				this.SGLSL = value;
			}

			public String getKCSL() {
				return KCSL;
			}

			public void setKCSL(String value) {
				this.KCSL = value;
			}

			public String getSGLXSSR() {
				return SGLXSSR;
			}

			public void setSGLXSSR(String value) {
				this.SGLXSSR = value;
			}

			public String getJGLDATE() {
				return JGLDATE;
			}

			public void setJGLDATE(String value) {
				this.JGLDATE = value;
			}


			/**
			 * Though declared among the methods, JGLMARKET is an ordinary field like the others
			 * and starts as null.
			 */
			private String JGLMARKET;

			public String getHSJJ() {
				return HSJJ;
			}

			public void setHSJJ(String value) {
				this.HSJJ = value;
			}

			public String getHSML() {
				return HSML;
			}

			public void setHSML(String value) {
				this.HSML = value;
			}

			public String getGBCNAME() {
				return GBCNAME;
			}

    	public void setGBCNAME(String value) {
				this.GBCNAME = value;
			}

			public String getJGLMARKET() {
				return JGLMARKET;
			}

    	public void setJGLMARKET(String value) {
				this.JGLMARKET = value;
			}

}
