/*
 * Holds one record of 141 untyped values, each behind a plain getter and setter, and gives the
 * record value semantics through equals, hashCode and toString. Every field is declared as Object,
 * so the runtime class of whatever a caller stores decides how that field compares, hashes and
 * prints. equals and hashCode walk the same 141 fields in the same declaration order, which keeps
 * equal records on equal hash codes. toString calls hashCode first and then prints every field in
 * that same order. No constructor is declared, so a new instance starts with every field null
 * until setters fill it.
 */
package dalriro.tank.com.jhyd5.mktbill.pal.entity;

/**
 * Mutable and not final, so any setter may change any field at any time. Because equals rejects
 * every other runtime class, a subclass instance is never equal to a plain HRMRESOURCE, even when
 * all 141 values match. Nothing here synchronizes access, so an instance shared between threads
 * needs locking outside this class. While an instance is held in a HashSet or used as a HashMap
 * key, its fields must stay unchanged: any setter call moves its hash code, and the collection
 * would then search the wrong bucket.
 */
public class HRMRESOURCE {
    /**
     * First of the 141 fields, so it is compared first in equals, folded in first by hashCode and
     * printed first after the hash in toString. Equality does not rest on it alone: two records
     * with the same id but any other differing field are unequal.
     */
    private Object id;
    private Object loginid;
    private Object password;
    private Object lastname;
    private Object sex;
    private Object birthday;
    private Object nationality;
    private Object systemlanguage;
    private Object maritalstatus;
    private Object telephone;
    private Object mobile;
    private Object mobilecall;
    private Object email;
    private Object locationid;
    private Object workroom;
    private Object homeaddress;
    private Object resourcetype;
    private Object startdate;
    private Object enddate;
    private Object jobtitle;
    private Object jobactivitydesc;
    private Object joblevel;
    private Object seclevel;
    private Object departmentid;
    private Object subcompanyid1;
    private Object costcenterid;
    private Object managerid;
    private Object assistantid;
    private Object bankid1;
    private Object accountid1;
    private Object resourceimageid;
    private Object createrid;
    private Object createdate;
    private Object lastmodid;
    private Object lastmoddate;
    private Object lastlogindate;
    /**
     * The numbered date, number, text and tinyint groups below are separate Object fields, not
     * arrays, so each is compared, hashed and printed on its own. A value moved from datefield1 to
     * datefield2 makes the record unequal to its former self and changes its hash.
     */
    private Object datefield1;
    private Object datefield2;
    private Object datefield3;
    private Object datefield4;
    private Object datefield5;
    /**
     * Despite the name, the declared type is Object, so an Integer, Long or BigDecimal are all
     * accepted. equals then relies on the stored value's own equals, so Integer 5 here and Long 5
     * in another record make the two records unequal.
     */
    private Object numberfield1;
    private Object numberfield2;
    private Object numberfield3;
    private Object numberfield4;
    private Object numberfield5;
    /**
     * Any object, not only a String, may be stored here. toString prints it through the value's
     * own toString, and a null prints as the text null.
     */
    private Object textfield1;
    private Object textfield2;
    private Object textfield3;
    private Object textfield4;
    private Object textfield5;
    /**
     * Declared as Object with no range check anywhere in this class, so any value the caller
     * stores is kept exactly as given.
     */
    private Object tinyintfield1;
    private Object tinyintfield2;
    private Object tinyintfield3;
    private Object tinyintfield4;
    private Object tinyintfield5;
    private Object certificatenum;
    private Object nativeplace;
    private Object educationlevel;
    private Object bememberdate;
    private Object bepartydate;
    private Object workcode;
    private Object regresidentplace;
    private Object healthinfo;
    private Object residentplace;
    private Object policy;
    private Object degree;
    private Object height;
    private Object usekind;
    private Object jobcall;
    private Object accumfundaccount;
    private Object birthplace;
    private Object folk;
    private Object residentphone;
    private Object residentpostcode;
    private Object extphone;
    private Object managerstr;
    private Object status;
    private Object fax;
    private Object islabouunion;
    private Object weight;
    private Object tempresidentnumber;
    private Object probationenddate;
    private Object countryid;
    private Object passwdchgdate;
    private Object needusb;
    private Object serial;
    private Object account;
    private Object lloginid;
    private Object needdynapass;
    private Object dsporder;
    private Object passwordstate;
    private Object accounttype;
    private Object belongto;
    private Object dactylogram;
    private Object assistantdactylogram;
    private Object passwordlock;
    private Object sumpasswordwrong;
    private Object oldpassword1;
    private Object oldpassword2;
    private Object msgstyle;
    private Object messagerurl;
    private Object pinyinlastname;
    private Object tokenkey;
    private Object userusbtype;
    private Object outkey;
    private Object adsjgs;
    private Object adgs;
    private Object adbm;
    private Object mobileshowtype;
    private Object usbstate;
    private Object totalspace;
    private Object occupyspace;
    private Object ecologyPinyinSearch;
    private Object isadaccount;
    private Object accountname;
    private Object haschangepwd;
    private Object created;
    private Object creater;
    private Object modified;
    private Object modifier;
    private Object passwordlocktime;
    private Object mobilecaflag;
    private Object salt;
    private Object companystartdate;
    private Object workstartdate;
    private Object secondarypwd;
    private Object usesecondarypwd;
    private Object classification;
    private Object uuid;
    private Object passwordlockreason;
    private Object companyworkyear;
    private Object workyear;
    private Object dismissdate;
    private Object enckey;
    private Object crc;
    private Object usbscope;
    private Object tenantKey;
    private Object clauthtype;
    private Object hashdata;
    /**
     * Last field, so it is compared last in equals: a record that differs only here still runs all
     * 140 earlier comparisons before returning false. It is also the last term in hashCode and the
     * last item printed before the closing bracket.
     */
    private Object signdata;

    /**
     * Returns the stored reference itself, with no copy made. If the stored value is mutable,
     * changing it through this reference changes what equals and hashCode see for this record
     * without any setter call.
     */
    public Object getId() {
        return id;
    }

    /**
     * Stores the argument exactly as given, with no null check, no type check and no copy. So
     * null, a String or a Long are all accepted here, and each changes equality and the hash
     * differently.
     */
    public void setId(Object id) {
        this.id = id;
    }

    /**
     * equals and hashCode read each value through getters like this one, while toString reads the
     * field directly. The two paths can only disagree if a subclass overrides a getter.
     */
    public Object getLoginid() {
        return loginid;
    }

    public void setLoginid(Object loginid) {
        this.loginid = loginid;
    }

    public Object getPassword() {
        return password;
    }

    /**
     * Like every other field, the value set here is compared by equals, folded into hashCode and
     * written out by toString.
     */
    public void setPassword(Object password) {
        this.password = password;
    }

    public Object getLastname() {
        return lastname;
    }

    public void setLastname(Object lastname) {
        this.lastname = lastname;
    }

    public Object getSex() {
        return sex;
    }

    public void setSex(Object sex) {
        this.sex = sex;
    }

    public Object getBirthday() {
        return birthday;
    }

    /**
     * A java.util.Date and a String describing the same day are unequal in this field. equals
     * calls the stored object's own equals, and neither of those classes accepts the other.
     */
    public void setBirthday(Object birthday) {
        this.birthday = birthday;
    }

    public Object getNationality() {
        return nationality;
    }

    public void setNationality(Object nationality) {
        this.nationality = nationality;
    }

    public Object getSystemlanguage() {
        return systemlanguage;
    }

    public void setSystemlanguage(Object systemlanguage) {
        this.systemlanguage = systemlanguage;
    }

    public Object getMaritalstatus() {
        return maritalstatus;
    }

    public void setMaritalstatus(Object maritalstatus) {
        this.maritalstatus = maritalstatus;
    }

    public Object getTelephone() {
        return telephone;
    }

    public void setTelephone(Object telephone) {
        this.telephone = telephone;
    }

    public Object getMobile() {
        return mobile;
    }

    public void setMobile(Object mobile) {
        this.mobile = mobile;
    }

    public Object getMobilecall() {
        return mobilecall;
    }

    public void setMobilecall(Object mobilecall) {
        this.mobilecall = mobilecall;
    }

    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public Object getLocationid() {
        return locationid;
    }

    public void setLocationid(Object locationid) {
        this.locationid = locationid;
    }

    public Object getWorkroom() {
        return workroom;
    }

    public void setWorkroom(Object workroom) {
        this.workroom = workroom;
    }

    public Object getHomeaddress() {
        return homeaddress;
    }

    public void setHomeaddress(Object homeaddress) {
        this.homeaddress = homeaddress;
    }

    public Object getResourcetype() {
        return resourcetype;
    }

    public void setResourcetype(Object resourcetype) {
        this.resourcetype = resourcetype;
    }

    public Object getStartdate() {
        return startdate;
    }

    /**
     * Setting a new value here changes the result of the next hashCode call. Re-insert the record
     * into any hash-based collection after the change, not before it.
     */
    public void setStartdate(Object startdate) {
        this.startdate = startdate;
    }

    public Object getEnddate() {
        return enddate;
    }

    public void setEnddate(Object enddate) {
        this.enddate = enddate;
    }

    public Object getJobtitle() {
        return jobtitle;
    }

    public void setJobtitle(Object jobtitle) {
        this.jobtitle = jobtitle;
    }

    public Object getJobactivitydesc() {
        return jobactivitydesc;
    }

    public void setJobactivitydesc(Object jobactivitydesc) {
        this.jobactivitydesc = jobactivitydesc;
    }

    public Object getJoblevel() {
        return joblevel;
    }

    public void setJoblevel(Object joblevel) {
        this.joblevel = joblevel;
    }

    public Object getSeclevel() {
        return seclevel;
    }

    public void setSeclevel(Object seclevel) {
        this.seclevel = seclevel;
    }

    public Object getDepartmentid() {
        return departmentid;
    }

    public void setDepartmentid(Object departmentid) {
        this.departmentid = departmentid;
    }

    public Object getSubcompanyid1() {
        return subcompanyid1;
    }

    public void setSubcompanyid1(Object subcompanyid1) {
        this.subcompanyid1 = subcompanyid1;
    }

    public Object getCostcenterid() {
        return costcenterid;
    }

    public void setCostcenterid(Object costcenterid) {
        this.costcenterid = costcenterid;
    }

    public Object getManagerid() {
        return managerid;
    }

    public void setManagerid(Object managerid) {
        this.managerid = managerid;
    }

    public Object getAssistantid() {
        return assistantid;
    }

    public void setAssistantid(Object assistantid) {
        this.assistantid = assistantid;
    }

    public Object getBankid1() {
        return bankid1;
    }

    public void setBankid1(Object bankid1) {
        this.bankid1 = bankid1;
    }

    public Object getAccountid1() {
        return accountid1;
    }

    public void setAccountid1(Object accountid1) {
        this.accountid1 = accountid1;
    }

    public Object getResourceimageid() {
        return resourceimageid;
    }

    public void setResourceimageid(Object resourceimageid) {
        this.resourceimageid = resourceimageid;
    }

    public Object getCreaterid() {
        return createrid;
    }

    public void setCreaterid(Object createrid) {
        this.createrid = createrid;
    }

    public Object getCreatedate() {
        return createdate;
    }

    public void setCreatedate(Object createdate) {
        this.createdate = createdate;
    }

    public Object getLastmodid() {
        return lastmodid;
    }

    public void setLastmodid(Object lastmodid) {
        this.lastmodid = lastmodid;
    }

    public Object getLastmoddate() {
        return lastmoddate;
    }

    public void setLastmoddate(Object lastmoddate) {
        this.lastmoddate = lastmoddate;
    }

    public Object getLastlogindate() {
        return lastlogindate;
    }

    public void setLastlogindate(Object lastlogindate) {
        this.lastlogindate = lastlogindate;
    }

    public Object getDatefield1() {
        return datefield1;
    }

    public void setDatefield1(Object datefield1) {
        this.datefield1 = datefield1;
    }

    public Object getDatefield2() {
        return datefield2;
    }

    public void setDatefield2(Object datefield2) {
        this.datefield2 = datefield2;
    }

    public Object getDatefield3() {
        return datefield3;
    }

    public void setDatefield3(Object datefield3) {
        this.datefield3 = datefield3;
    }

    public Object getDatefield4() {
        return datefield4;
    }

    public void setDatefield4(Object datefield4) {
        this.datefield4 = datefield4;
    }

    public Object getDatefield5() {
        return datefield5;
    }

    public void setDatefield5(Object datefield5) {
        this.datefield5 = datefield5;
    }

    public Object getNumberfield1() {
        return numberfield1;
    }

    /**
     * Numeric equality follows the stored class. For example, new BigDecimal("1.0") and new
     * BigDecimal("1.00") make two records unequal, because BigDecimal.equals also compares scale;
     * they also usually hash differently.
     */
    public void setNumberfield1(Object numberfield1) {
        this.numberfield1 = numberfield1;
    }

    public Object getNumberfield2() {
        return numberfield2;
    }

    public void setNumberfield2(Object numberfield2) {
        this.numberfield2 = numberfield2;
    }

    public Object getNumberfield3() {
        return numberfield3;
    }

    public void setNumberfield3(Object numberfield3) {
        this.numberfield3 = numberfield3;
    }

    public Object getNumberfield4() {
        return numberfield4;
    }

    public void setNumberfield4(Object numberfield4) {
        this.numberfield4 = numberfield4;
    }

    public Object getNumberfield5() {
        return numberfield5;
    }

    public void setNumberfield5(Object numberfield5) {
        this.numberfield5 = numberfield5;
    }

    public Object getTextfield1() {
        return textfield1;
    }

    /**
     * A StringBuilder stored here compares by identity, since StringBuilder does not override
     * equals. Two builders holding the same text therefore make otherwise identical records
     * unequal.
     */
    public void setTextfield1(Object textfield1) {
        this.textfield1 = textfield1;
    }

    public Object getTextfield2() {
        return textfield2;
    }

    public void setTextfield2(Object textfield2) {
        this.textfield2 = textfield2;
    }

    public Object getTextfield3() {
        return textfield3;
    }

    public void setTextfield3(Object textfield3) {
        this.textfield3 = textfield3;
    }

    public Object getTextfield4() {
        return textfield4;
    }

    public void setTextfield4(Object textfield4) {
        this.textfield4 = textfield4;
    }

    public Object getTextfield5() {
        return textfield5;
    }

    public void setTextfield5(Object textfield5) {
        this.textfield5 = textfield5;
    }

    public Object getTinyintfield1() {
        return tinyintfield1;
    }

    public void setTinyintfield1(Object tinyintfield1) {
        this.tinyintfield1 = tinyintfield1;
    }

    public Object getTinyintfield2() {
        return tinyintfield2;
    }

    public void setTinyintfield2(Object tinyintfield2) {
        this.tinyintfield2 = tinyintfield2;
    }

    public Object getTinyintfield3() {
        return tinyintfield3;
    }

    public void setTinyintfield3(Object tinyintfield3) {
        this.tinyintfield3 = tinyintfield3;
    }

    public Object getTinyintfield4() {
        return tinyintfield4;
    }

    public void setTinyintfield4(Object tinyintfield4) {
        this.tinyintfield4 = tinyintfield4;
    }

    public Object getTinyintfield5() {
        return tinyintfield5;
    }

    public void setTinyintfield5(Object tinyintfield5) {
        this.tinyintfield5 = tinyintfield5;
    }

    public Object getCertificatenum() {
        return certificatenum;
    }

    public void setCertificatenum(Object certificatenum) {
        this.certificatenum = certificatenum;
    }

    public Object getNativeplace() {
        return nativeplace;
    }

    public void setNativeplace(Object nativeplace) {
        this.nativeplace = nativeplace;
    }

    public Object getEducationlevel() {
        return educationlevel;
    }

    public void setEducationlevel(Object educationlevel) {
        this.educationlevel = educationlevel;
    }

    public Object getBememberdate() {
        return bememberdate;
    }

    public void setBememberdate(Object bememberdate) {
        this.bememberdate = bememberdate;
    }

    public Object getBepartydate() {
        return bepartydate;
    }

    public void setBepartydate(Object bepartydate) {
        this.bepartydate = bepartydate;
    }

    public Object getWorkcode() {
        return workcode;
    }

    public void setWorkcode(Object workcode) {
        this.workcode = workcode;
    }

    public Object getRegresidentplace() {
        return regresidentplace;
    }

    public void setRegresidentplace(Object regresidentplace) {
        this.regresidentplace = regresidentplace;
    }

    public Object getHealthinfo() {
        return healthinfo;
    }

    public void setHealthinfo(Object healthinfo) {
        this.healthinfo = healthinfo;
    }

    public Object getResidentplace() {
        return residentplace;
    }

    public void setResidentplace(Object residentplace) {
        this.residentplace = residentplace;
    }

    public Object getPolicy() {
        return policy;
    }

    public void setPolicy(Object policy) {
        this.policy = policy;
    }

    public Object getDegree() {
        return degree;
    }

    public void setDegree(Object degree) {
        this.degree = degree;
    }

    public Object getHeight() {
        return height;
    }

    public void setHeight(Object height) {
        this.height = height;
    }

    public Object getUsekind() {
        return usekind;
    }

    public void setUsekind(Object usekind) {
        this.usekind = usekind;
    }

    public Object getJobcall() {
        return jobcall;
    }

    public void setJobcall(Object jobcall) {
        this.jobcall = jobcall;
    }

    public Object getAccumfundaccount() {
        return accumfundaccount;
    }

    public void setAccumfundaccount(Object accumfundaccount) {
        this.accumfundaccount = accumfundaccount;
    }

    public Object getBirthplace() {
        return birthplace;
    }

    public void setBirthplace(Object birthplace) {
        this.birthplace = birthplace;
    }

    public Object getFolk() {
        return folk;
    }

    public void setFolk(Object folk) {
        this.folk = folk;
    }

    public Object getResidentphone() {
        return residentphone;
    }

    public void setResidentphone(Object residentphone) {
        this.residentphone = residentphone;
    }

    public Object getResidentpostcode() {
        return residentpostcode;
    }

    public void setResidentpostcode(Object residentpostcode) {
        this.residentpostcode = residentpostcode;
    }

    public Object getExtphone() {
        return extphone;
    }

    public void setExtphone(Object extphone) {
        this.extphone = extphone;
    }

    public Object getManagerstr() {
        return managerstr;
    }

    public void setManagerstr(Object managerstr) {
        this.managerstr = managerstr;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getFax() {
        return fax;
    }

    public void setFax(Object fax) {
        this.fax = fax;
    }

    public Object getIslabouunion() {
        return islabouunion;
    }

    public void setIslabouunion(Object islabouunion) {
        this.islabouunion = islabouunion;
    }

    public Object getWeight() {
        return weight;
    }

    public void setWeight(Object weight) {
        this.weight = weight;
    }

    public Object getTempresidentnumber() {
        return tempresidentnumber;
    }

    public void setTempresidentnumber(Object tempresidentnumber) {
        this.tempresidentnumber = tempresidentnumber;
    }

    public Object getProbationenddate() {
        return probationenddate;
    }

    public void setProbationenddate(Object probationenddate) {
        this.probationenddate = probationenddate;
    }

    public Object getCountryid() {
        return countryid;
    }

    public void setCountryid(Object countryid) {
        this.countryid = countryid;
    }

    public Object getPasswdchgdate() {
        return passwdchgdate;
    }

    public void setPasswdchgdate(Object passwdchgdate) {
        this.passwdchgdate = passwdchgdate;
    }

    public Object getNeedusb() {
        return needusb;
    }

    public void setNeedusb(Object needusb) {
        this.needusb = needusb;
    }

    public Object getSerial() {
        return serial;
    }

    public void setSerial(Object serial) {
        this.serial = serial;
    }

    public Object getAccount() {
        return account;
    }

    public void setAccount(Object account) {
        this.account = account;
    }

    public Object getLloginid() {
        return lloginid;
    }

    public void setLloginid(Object lloginid) {
        this.lloginid = lloginid;
    }

    public Object getNeeddynapass() {
        return needdynapass;
    }

    public void setNeeddynapass(Object needdynapass) {
        this.needdynapass = needdynapass;
    }

    public Object getDsporder() {
        return dsporder;
    }

    public void setDsporder(Object dsporder) {
        this.dsporder = dsporder;
    }

    public Object getPasswordstate() {
        return passwordstate;
    }

    public void setPasswordstate(Object passwordstate) {
        this.passwordstate = passwordstate;
    }

    public Object getAccounttype() {
        return accounttype;
    }

    public void setAccounttype(Object accounttype) {
        this.accounttype = accounttype;
    }

    public Object getBelongto() {
        return belongto;
    }

    public void setBelongto(Object belongto) {
        this.belongto = belongto;
    }

    public Object getDactylogram() {
        return dactylogram;
    }

    /**
     * If a Java array is stored in this or any other field, equals compares it by reference and
     * hashCode uses its identity hash. Two arrays with the same contents therefore make records
     * unequal, and toString prints the array's type and identity hash rather than its contents.
     */
    public void setDactylogram(Object dactylogram) {
        this.dactylogram = dactylogram;
    }

    public Object getAssistantdactylogram() {
        return assistantdactylogram;
    }

    public void setAssistantdactylogram(Object assistantdactylogram) {
        this.assistantdactylogram = assistantdactylogram;
    }

    public Object getPasswordlock() {
        return passwordlock;
    }

    public void setPasswordlock(Object passwordlock) {
        this.passwordlock = passwordlock;
    }

    public Object getSumpasswordwrong() {
        return sumpasswordwrong;
    }

    public void setSumpasswordwrong(Object sumpasswordwrong) {
        this.sumpasswordwrong = sumpasswordwrong;
    }

    public Object getOldpassword1() {
        return oldpassword1;
    }

    public void setOldpassword1(Object oldpassword1) {
        this.oldpassword1 = oldpassword1;
    }

    public Object getOldpassword2() {
        return oldpassword2;
    }

    public void setOldpassword2(Object oldpassword2) {
        this.oldpassword2 = oldpassword2;
    }

    public Object getMsgstyle() {
        return msgstyle;
    }

    public void setMsgstyle(Object msgstyle) {
        this.msgstyle = msgstyle;
    }

    public Object getMessagerurl() {
        return messagerurl;
    }

    public void setMessagerurl(Object messagerurl) {
        this.messagerurl = messagerurl;
    }

    public Object getPinyinlastname() {
        return pinyinlastname;
    }

    public void setPinyinlastname(Object pinyinlastname) {
        this.pinyinlastname = pinyinlastname;
    }

    public Object getTokenkey() {
        return tokenkey;
    }

    public void setTokenkey(Object tokenkey) {
        this.tokenkey = tokenkey;
    }

    public Object getUserusbtype() {
        return userusbtype;
    }

    public void setUserusbtype(Object userusbtype) {
        this.userusbtype = userusbtype;
    }

    public Object getOutkey() {
        return outkey;
    }

    public void setOutkey(Object outkey) {
        this.outkey = outkey;
    }

    public Object getAdsjgs() {
        return adsjgs;
    }

    public void setAdsjgs(Object adsjgs) {
        this.adsjgs = adsjgs;
    }

    public Object getAdgs() {
        return adgs;
    }

    public void setAdgs(Object adgs) {
        this.adgs = adgs;
    }

    public Object getAdbm() {
        return adbm;
    }

    public void setAdbm(Object adbm) {
        this.adbm = adbm;
    }

    public Object getMobileshowtype() {
        return mobileshowtype;
    }

    public void setMobileshowtype(Object mobileshowtype) {
        this.mobileshowtype = mobileshowtype;
    }

    public Object getUsbstate() {
        return usbstate;
    }

    public void setUsbstate(Object usbstate) {
        this.usbstate = usbstate;
    }

    public Object getTotalspace() {
        return totalspace;
    }

    public void setTotalspace(Object totalspace) {
        this.totalspace = totalspace;
    }

    public Object getOccupyspace() {
        return occupyspace;
    }

    public void setOccupyspace(Object occupyspace) {
        this.occupyspace = occupyspace;
    }

    public Object getEcologyPinyinSearch() {
        return ecologyPinyinSearch;
    }

    public void setEcologyPinyinSearch(Object ecologyPinyinSearch) {
        this.ecologyPinyinSearch = ecologyPinyinSearch;
    }

    public Object getIsadaccount() {
        return isadaccount;
    }

    public void setIsadaccount(Object isadaccount) {
        this.isadaccount = isadaccount;
    }

    public Object getAccountname() {
        return accountname;
    }

    public void setAccountname(Object accountname) {
        this.accountname = accountname;
    }

    public Object getHaschangepwd() {
        return haschangepwd;
    }

    public void setHaschangepwd(Object haschangepwd) {
        this.haschangepwd = haschangepwd;
    }

    public Object getCreated() {
        return created;
    }

    public void setCreated(Object created) {
        this.created = created;
    }

    public Object getCreater() {
        return creater;
    }

    public void setCreater(Object creater) {
        this.creater = creater;
    }

    public Object getModified() {
        return modified;
    }

    public void setModified(Object modified) {
        this.modified = modified;
    }

    public Object getModifier() {
        return modifier;
    }

    public void setModifier(Object modifier) {
        this.modifier = modifier;
    }

    public Object getPasswordlocktime() {
        return passwordlocktime;
    }

    public void setPasswordlocktime(Object passwordlocktime) {
        this.passwordlocktime = passwordlocktime;
    }

    public Object getMobilecaflag() {
        return mobilecaflag;
    }

    public void setMobilecaflag(Object mobilecaflag) {
        this.mobilecaflag = mobilecaflag;
    }

    public Object getSalt() {
        return salt;
    }

    public void setSalt(Object salt) {
        this.salt = salt;
    }

    public Object getCompanystartdate() {
        return companystartdate;
    }

    public void setCompanystartdate(Object companystartdate) {
        this.companystartdate = companystartdate;
    }

    public Object getWorkstartdate() {
        return workstartdate;
    }

    public void setWorkstartdate(Object workstartdate) {
        this.workstartdate = workstartdate;
    }

    public Object getSecondarypwd() {
        return secondarypwd;
    }

    public void setSecondarypwd(Object secondarypwd) {
        this.secondarypwd = secondarypwd;
    }

    public Object getUsesecondarypwd() {
        return usesecondarypwd;
    }

    public void setUsesecondarypwd(Object usesecondarypwd) {
        this.usesecondarypwd = usesecondarypwd;
    }

    public Object getClassification() {
        return classification;
    }

    public void setClassification(Object classification) {
        this.classification = classification;
    }

    public Object getUuid() {
        return uuid;
    }

    /**
     * A java.util.UUID and its String form are unequal in this field, because each class's equals
     * only accepts its own type.
     */
    public void setUuid(Object uuid) {
        this.uuid = uuid;
    }

    public Object getPasswordlockreason() {
        return passwordlockreason;
    }

    public void setPasswordlockreason(Object passwordlockreason) {
        this.passwordlockreason = passwordlockreason;
    }

    public Object getCompanyworkyear() {
        return companyworkyear;
    }

    public void setCompanyworkyear(Object companyworkyear) {
        this.companyworkyear = companyworkyear;
    }

    public Object getWorkyear() {
        return workyear;
    }

    public void setWorkyear(Object workyear) {
        this.workyear = workyear;
    }

    public Object getDismissdate() {
        return dismissdate;
    }

    public void setDismissdate(Object dismissdate) {
        this.dismissdate = dismissdate;
    }

    public Object getEnckey() {
        return enckey;
    }

    public void setEnckey(Object enckey) {
        this.enckey = enckey;
    }

    public Object getCrc() {
        return crc;
    }

    public void setCrc(Object crc) {
        this.crc = crc;
    }

    public Object getUsbscope() {
        return usbscope;
    }

    public void setUsbscope(Object usbscope) {
        this.usbscope = usbscope;
    }

    public Object getTenantKey() {
        return tenantKey;
    }

    public void setTenantKey(Object tenantKey) {
        this.tenantKey = tenantKey;
    }

    public Object getClauthtype() {
        return clauthtype;
    }

    public void setClauthtype(Object clauthtype) {
        this.clauthtype = clauthtype;
    }

    public Object getHashdata() {
        return hashdata;
    }

    public void setHashdata(Object hashdata) {
        this.hashdata = hashdata;
    }

    public Object getSigndata() {
        return signdata;
    }

    public void setSigndata(Object signdata) {
        this.signdata = signdata;
    }

    /**
     * Returns true only when both objects have exactly the same runtime class and all 141 value
     * pairs match, where a null matches only a null. The checks run in declaration order and
     * return false at the first mismatch. The guards before the field checks handle identity, a
     * null argument and a class mismatch without touching any field.
     */
    @Override
    public boolean equals(Object obj) {
        // Identity shortcut: comparing a record with itself returns at once instead of running 141
        // comparisons.
        if (this == obj) {
            return true;
        }
        // This check must come before getClass is called on obj, which would throw on null.
        if (obj == null) {
            return false;
        }
        // Exact class comparison rather than instanceof, so a subclass and its parent are never
        // equal in either direction. This keeps a.equals(b) and b.equals(a) in agreement.
        if (getClass() != obj.getClass()) {
            return false;
        }
        // The cast cannot fail here, because the previous check has already proved that both
        // objects share the same class.
        HRMRESOURCE other = (HRMRESOURCE) obj;
        // Each check follows the same pattern. If this side is null, it is a mismatch unless the
        // other side is null too. Otherwise this side's equals is called, which receives the other
        // value even when that value is null. Example: id null against id 7 returns false; id 7
        // against id 7 moves on to loginid.
        if (getId() == null ? other.getId() != null : !getId().equals(other.getId())) {
            return false;
        }
        // Checks stop at the first mismatch, so an unequal comparison costs more the later the
        // differing field sits. Records that differ in loginid stop after two checks; records that
        // differ only in signdata run all 141.
        if (getLoginid() == null ? other.getLoginid() != null : !getLoginid().equals(other.getLoginid())) {
            return false;
        }
        if (getPassword() == null ? other.getPassword() != null : !getPassword().equals(other.getPassword())) {
            return false;
        }
        if (getLastname() == null ? other.getLastname() != null : !getLastname().equals(other.getLastname())) {
            return false;
        }
        if (getSex() == null ? other.getSex() != null : !getSex().equals(other.getSex())) {
            return false;
        }
        if (getBirthday() == null ? other.getBirthday() != null : !getBirthday().equals(other.getBirthday())) {
            return false;
        }
        if (getNationality() == null ? other.getNationality() != null : !getNationality().equals(other.getNationality())) {
            return false;
        }
        if (getSystemlanguage() == null ? other.getSystemlanguage() != null : !getSystemlanguage().equals(other.getSystemlanguage())) {
            return false;
        }
        if (getMaritalstatus() == null ? other.getMaritalstatus() != null : !getMaritalstatus().equals(other.getMaritalstatus())) {
            return false;
        }
        if (getTelephone() == null ? other.getTelephone() != null : !getTelephone().equals(other.getTelephone())) {
            return false;
        }
        if (getMobile() == null ? other.getMobile() != null : !getMobile().equals(other.getMobile())) {
            return false;
        }
        if (getMobilecall() == null ? other.getMobilecall() != null : !getMobilecall().equals(other.getMobilecall())) {
            return false;
        }
        if (getEmail() == null ? other.getEmail() != null : !getEmail().equals(other.getEmail())) {
            return false;
        }
        if (getLocationid() == null ? other.getLocationid() != null : !getLocationid().equals(other.getLocationid())) {
            return false;
        }
        if (getWorkroom() == null ? other.getWorkroom() != null : !getWorkroom().equals(other.getWorkroom())) {
            return false;
        }
        if (getHomeaddress() == null ? other.getHomeaddress() != null : !getHomeaddress().equals(other.getHomeaddress())) {
            return false;
        }
        if (getResourcetype() == null ? other.getResourcetype() != null : !getResourcetype().equals(other.getResourcetype())) {
            return false;
        }
        if (getStartdate() == null ? other.getStartdate() != null : !getStartdate().equals(other.getStartdate())) {
            return false;
        }
        if (getEnddate() == null ? other.getEnddate() != null : !getEnddate().equals(other.getEnddate())) {
            return false;
        }
        if (getJobtitle() == null ? other.getJobtitle() != null : !getJobtitle().equals(other.getJobtitle())) {
            return false;
        }
        if (getJobactivitydesc() == null ? other.getJobactivitydesc() != null : !getJobactivitydesc().equals(other.getJobactivitydesc())) {
            return false;
        }
        if (getJoblevel() == null ? other.getJoblevel() != null : !getJoblevel().equals(other.getJoblevel())) {
            return false;
        }
        if (getSeclevel() == null ? other.getSeclevel() != null : !getSeclevel().equals(other.getSeclevel())) {
            return false;
        }
        if (getDepartmentid() == null ? other.getDepartmentid() != null : !getDepartmentid().equals(other.getDepartmentid())) {
            return false;
        }
        if (getSubcompanyid1() == null ? other.getSubcompanyid1() != null : !getSubcompanyid1().equals(other.getSubcompanyid1())) {
            return false;
        }
        if (getCostcenterid() == null ? other.getCostcenterid() != null : !getCostcenterid().equals(other.getCostcenterid())) {
            return false;
        }
        if (getManagerid() == null ? other.getManagerid() != null : !getManagerid().equals(other.getManagerid())) {
            return false;
        }
        if (getAssistantid() == null ? other.getAssistantid() != null : !getAssistantid().equals(other.getAssistantid())) {
            return false;
        }
        if (getBankid1() == null ? other.getBankid1() != null : !getBankid1().equals(other.getBankid1())) {
            return false;
        }
        if (getAccountid1() == null ? other.getAccountid1() != null : !getAccountid1().equals(other.getAccountid1())) {
            return false;
        }
        if (getResourceimageid() == null ? other.getResourceimageid() != null : !getResourceimageid().equals(other.getResourceimageid())) {
            return false;
        }
        if (getCreaterid() == null ? other.getCreaterid() != null : !getCreaterid().equals(other.getCreaterid())) {
            return false;
        }
        if (getCreatedate() == null ? other.getCreatedate() != null : !getCreatedate().equals(other.getCreatedate())) {
            return false;
        }
        if (getLastmodid() == null ? other.getLastmodid() != null : !getLastmodid().equals(other.getLastmodid())) {
            return false;
        }
        if (getLastmoddate() == null ? other.getLastmoddate() != null : !getLastmoddate().equals(other.getLastmoddate())) {
            return false;
        }
        if (getLastlogindate() == null ? other.getLastlogindate() != null : !getLastlogindate().equals(other.getLastlogindate())) {
            return false;
        }
        if (getDatefield1() == null ? other.getDatefield1() != null : !getDatefield1().equals(other.getDatefield1())) {
            return false;
        }
        if (getDatefield2() == null ? other.getDatefield2() != null : !getDatefield2().equals(other.getDatefield2())) {
            return false;
        }
        if (getDatefield3() == null ? other.getDatefield3() != null : !getDatefield3().equals(other.getDatefield3())) {
            return false;
        }
        if (getDatefield4() == null ? other.getDatefield4() != null : !getDatefield4().equals(other.getDatefield4())) {
            return false;
        }
        if (getDatefield5() == null ? other.getDatefield5() != null : !getDatefield5().equals(other.getDatefield5())) {
            return false;
        }
        // Number-typed values compare by class as well as value. Integer 5 and Long 5 in this
        // field end equals with false here.
        if (getNumberfield1() == null ? other.getNumberfield1() != null : !getNumberfield1().equals(other.getNumberfield1())) {
            return false;
        }
        if (getNumberfield2() == null ? other.getNumberfield2() != null : !getNumberfield2().equals(other.getNumberfield2())) {
            return false;
        }
        if (getNumberfield3() == null ? other.getNumberfield3() != null : !getNumberfield3().equals(other.getNumberfield3())) {
            return false;
        }
        if (getNumberfield4() == null ? other.getNumberfield4() != null : !getNumberfield4().equals(other.getNumberfield4())) {
            return false;
        }
        if (getNumberfield5() == null ? other.getNumberfield5() != null : !getNumberfield5().equals(other.getNumberfield5())) {
            return false;
        }
        if (getTextfield1() == null ? other.getTextfield1() != null : !getTextfield1().equals(other.getTextfield1())) {
            return false;
        }
        if (getTextfield2() == null ? other.getTextfield2() != null : !getTextfield2().equals(other.getTextfield2())) {
            return false;
        }
        if (getTextfield3() == null ? other.getTextfield3() != null : !getTextfield3().equals(other.getTextfield3())) {
            return false;
        }
        if (getTextfield4() == null ? other.getTextfield4() != null : !getTextfield4().equals(other.getTextfield4())) {
            return false;
        }
        if (getTextfield5() == null ? other.getTextfield5() != null : !getTextfield5().equals(other.getTextfield5())) {
            return false;
        }
        if (getTinyintfield1() == null ? other.getTinyintfield1() != null : !getTinyintfield1().equals(other.getTinyintfield1())) {
            return false;
        }
        if (getTinyintfield2() == null ? other.getTinyintfield2() != null : !getTinyintfield2().equals(other.getTinyintfield2())) {
            return false;
        }
        if (getTinyintfield3() == null ? other.getTinyintfield3() != null : !getTinyintfield3().equals(other.getTinyintfield3())) {
            return false;
        }
        if (getTinyintfield4() == null ? other.getTinyintfield4() != null : !getTinyintfield4().equals(other.getTinyintfield4())) {
            return false;
        }
        if (getTinyintfield5() == null ? other.getTinyintfield5() != null : !getTinyintfield5().equals(other.getTinyintfield5())) {
            return false;
        }
        if (getCertificatenum() == null ? other.getCertificatenum() != null : !getCertificatenum().equals(other.getCertificatenum())) {
            return false;
        }
        if (getNativeplace() == null ? other.getNativeplace() != null : !getNativeplace().equals(other.getNativeplace())) {
            return false;
        }
        if (getEducationlevel() == null ? other.getEducationlevel() != null : !getEducationlevel().equals(other.getEducationlevel())) {
            return false;
        }
        if (getBememberdate() == null ? other.getBememberdate() != null : !getBememberdate().equals(other.getBememberdate())) {
            return false;
        }
        if (getBepartydate() == null ? other.getBepartydate() != null : !getBepartydate().equals(other.getBepartydate())) {
            return false;
        }
        if (getWorkcode() == null ? other.getWorkcode() != null : !getWorkcode().equals(other.getWorkcode())) {
            return false;
        }
        if (getRegresidentplace() == null ? other.getRegresidentplace() != null : !getRegresidentplace().equals(other.getRegresidentplace())) {
            return false;
        }
        if (getHealthinfo() == null ? other.getHealthinfo() != null : !getHealthinfo().equals(other.getHealthinfo())) {
            return false;
        }
        if (getResidentplace() == null ? other.getResidentplace() != null : !getResidentplace().equals(other.getResidentplace())) {
            return false;
        }
        if (getPolicy() == null ? other.getPolicy() != null : !getPolicy().equals(other.getPolicy())) {
            return false;
        }
        if (getDegree() == null ? other.getDegree() != null : !getDegree().equals(other.getDegree())) {
            return false;
        }
        if (getHeight() == null ? other.getHeight() != null : !getHeight().equals(other.getHeight())) {
            return false;
        }
        if (getUsekind() == null ? other.getUsekind() != null : !getUsekind().equals(other.getUsekind())) {
            return false;
        }
        if (getJobcall() == null ? other.getJobcall() != null : !getJobcall().equals(other.getJobcall())) {
            return false;
        }
        if (getAccumfundaccount() == null ? other.getAccumfundaccount() != null : !getAccumfundaccount().equals(other.getAccumfundaccount())) {
            return false;
        }
        if (getBirthplace() == null ? other.getBirthplace() != null : !getBirthplace().equals(other.getBirthplace())) {
            return false;
        }
        if (getFolk() == null ? other.getFolk() != null : !getFolk().equals(other.getFolk())) {
            return false;
        }
        if (getResidentphone() == null ? other.getResidentphone() != null : !getResidentphone().equals(other.getResidentphone())) {
            return false;
        }
        // Each pair is compared with the left record's value as the receiver. With ordinary value
        // types this is symmetric, but a stored class whose equals is one-sided can make
        // a.equals(b) and b.equals(a) differ.
        if (getResidentpostcode() == null ? other.getResidentpostcode() != null : !getResidentpostcode().equals(other.getResidentpostcode())) {
            return false;
        }
        if (getExtphone() == null ? other.getExtphone() != null : !getExtphone().equals(other.getExtphone())) {
            return false;
        }
        if (getManagerstr() == null ? other.getManagerstr() != null : !getManagerstr().equals(other.getManagerstr())) {
            return false;
        }
        if (getStatus() == null ? other.getStatus() != null : !getStatus().equals(other.getStatus())) {
            return false;
        }
        if (getFax() == null ? other.getFax() != null : !getFax().equals(other.getFax())) {
            return false;
        }
        if (getIslabouunion() == null ? other.getIslabouunion() != null : !getIslabouunion().equals(other.getIslabouunion())) {
            return false;
        }
        if (getWeight() == null ? other.getWeight() != null : !getWeight().equals(other.getWeight())) {
            return false;
        }
        if (getTempresidentnumber() == null ? other.getTempresidentnumber() != null : !getTempresidentnumber().equals(other.getTempresidentnumber())) {
            return false;
        }
        if (getProbationenddate() == null ? other.getProbationenddate() != null : !getProbationenddate().equals(other.getProbationenddate())) {
            return false;
        }
        if (getCountryid() == null ? other.getCountryid() != null : !getCountryid().equals(other.getCountryid())) {
            return false;
        }
        if (getPasswdchgdate() == null ? other.getPasswdchgdate() != null : !getPasswdchgdate().equals(other.getPasswdchgdate())) {
            return false;
        }
        if (getNeedusb() == null ? other.getNeedusb() != null : !getNeedusb().equals(other.getNeedusb())) {
            return false;
        }
        if (getSerial() == null ? other.getSerial() != null : !getSerial().equals(other.getSerial())) {
            return false;
        }
        if (getAccount() == null ? other.getAccount() != null : !getAccount().equals(other.getAccount())) {
            return false;
        }
        if (getLloginid() == null ? other.getLloginid() != null : !getLloginid().equals(other.getLloginid())) {
            return false;
        }
        if (getNeeddynapass() == null ? other.getNeeddynapass() != null : !getNeeddynapass().equals(other.getNeeddynapass())) {
            return false;
        }
        if (getDsporder() == null ? other.getDsporder() != null : !getDsporder().equals(other.getDsporder())) {
            return false;
        }
        if (getPasswordstate() == null ? other.getPasswordstate() != null : !getPasswordstate().equals(other.getPasswordstate())) {
            return false;
        }
        if (getAccounttype() == null ? other.getAccounttype() != null : !getAccounttype().equals(other.getAccounttype())) {
            return false;
        }
        if (getBelongto() == null ? other.getBelongto() != null : !getBelongto().equals(other.getBelongto())) {
            return false;
        }
        if (getDactylogram() == null ? other.getDactylogram() != null : !getDactylogram().equals(other.getDactylogram())) {
            return false;
        }
        if (getAssistantdactylogram() == null ? other.getAssistantdactylogram() != null : !getAssistantdactylogram().equals(other.getAssistantdactylogram())) {
            return false;
        }
        if (getPasswordlock() == null ? other.getPasswordlock() != null : !getPasswordlock().equals(other.getPasswordlock())) {
            return false;
        }
        if (getSumpasswordwrong() == null ? other.getSumpasswordwrong() != null : !getSumpasswordwrong().equals(other.getSumpasswordwrong())) {
            return false;
        }
        if (getOldpassword1() == null ? other.getOldpassword1() != null : !getOldpassword1().equals(other.getOldpassword1())) {
            return false;
        }
        if (getOldpassword2() == null ? other.getOldpassword2() != null : !getOldpassword2().equals(other.getOldpassword2())) {
            return false;
        }
        if (getMsgstyle() == null ? other.getMsgstyle() != null : !getMsgstyle().equals(other.getMsgstyle())) {
            return false;
        }
        if (getMessagerurl() == null ? other.getMessagerurl() != null : !getMessagerurl().equals(other.getMessagerurl())) {
            return false;
        }
        if (getPinyinlastname() == null ? other.getPinyinlastname() != null : !getPinyinlastname().equals(other.getPinyinlastname())) {
            return false;
        }
        if (getTokenkey() == null ? other.getTokenkey() != null : !getTokenkey().equals(other.getTokenkey())) {
            return false;
        }
        if (getUserusbtype() == null ? other.getUserusbtype() != null : !getUserusbtype().equals(other.getUserusbtype())) {
            return false;
        }
        if (getOutkey() == null ? other.getOutkey() != null : !getOutkey().equals(other.getOutkey())) {
            return false;
        }
        if (getAdsjgs() == null ? other.getAdsjgs() != null : !getAdsjgs().equals(other.getAdsjgs())) {
            return false;
        }
        if (getAdgs() == null ? other.getAdgs() != null : !getAdgs().equals(other.getAdgs())) {
            return false;
        }
        if (getAdbm() == null ? other.getAdbm() != null : !getAdbm().equals(other.getAdbm())) {
            return false;
        }
        if (getMobileshowtype() == null ? other.getMobileshowtype() != null : !getMobileshowtype().equals(other.getMobileshowtype())) {
            return false;
        }
        if (getUsbstate() == null ? other.getUsbstate() != null : !getUsbstate().equals(other.getUsbstate())) {
            return false;
        }
        if (getTotalspace() == null ? other.getTotalspace() != null : !getTotalspace().equals(other.getTotalspace())) {
            return false;
        }
        if (getOccupyspace() == null ? other.getOccupyspace() != null : !getOccupyspace().equals(other.getOccupyspace())) {
            return false;
        }
        if (getEcologyPinyinSearch() == null ? other.getEcologyPinyinSearch() != null : !getEcologyPinyinSearch().equals(other.getEcologyPinyinSearch())) {
            return false;
        }
        if (getIsadaccount() == null ? other.getIsadaccount() != null : !getIsadaccount().equals(other.getIsadaccount())) {
            return false;
        }
        if (getAccountname() == null ? other.getAccountname() != null : !getAccountname().equals(other.getAccountname())) {
            return false;
        }
        if (getHaschangepwd() == null ? other.getHaschangepwd() != null : !getHaschangepwd().equals(other.getHaschangepwd())) {
            return false;
        }
        if (getCreated() == null ? other.getCreated() != null : !getCreated().equals(other.getCreated())) {
            return false;
        }
        if (getCreater() == null ? other.getCreater() != null : !getCreater().equals(other.getCreater())) {
            return false;
        }
        if (getModified() == null ? other.getModified() != null : !getModified().equals(other.getModified())) {
            return false;
        }
        if (getModifier() == null ? other.getModifier() != null : !getModifier().equals(other.getModifier())) {
            return false;
        }
        if (getPasswordlocktime() == null ? other.getPasswordlocktime() != null : !getPasswordlocktime().equals(other.getPasswordlocktime())) {
            return false;
        }
        if (getMobilecaflag() == null ? other.getMobilecaflag() != null : !getMobilecaflag().equals(other.getMobilecaflag())) {
            return false;
        }
        if (getSalt() == null ? other.getSalt() != null : !getSalt().equals(other.getSalt())) {
            return false;
        }
        if (getCompanystartdate() == null ? other.getCompanystartdate() != null : !getCompanystartdate().equals(other.getCompanystartdate())) {
            return false;
        }
        if (getWorkstartdate() == null ? other.getWorkstartdate() != null : !getWorkstartdate().equals(other.getWorkstartdate())) {
            return false;
        }
        if (getSecondarypwd() == null ? other.getSecondarypwd() != null : !getSecondarypwd().equals(other.getSecondarypwd())) {
            return false;
        }
        if (getUsesecondarypwd() == null ? other.getUsesecondarypwd() != null : !getUsesecondarypwd().equals(other.getUsesecondarypwd())) {
            return false;
        }
        if (getClassification() == null ? other.getClassification() != null : !getClassification().equals(other.getClassification())) {
            return false;
        }
        if (getUuid() == null ? other.getUuid() != null : !getUuid().equals(other.getUuid())) {
            return false;
        }
        if (getPasswordlockreason() == null ? other.getPasswordlockreason() != null : !getPasswordlockreason().equals(other.getPasswordlockreason())) {
            return false;
        }
        if (getCompanyworkyear() == null ? other.getCompanyworkyear() != null : !getCompanyworkyear().equals(other.getCompanyworkyear())) {
            return false;
        }
        if (getWorkyear() == null ? other.getWorkyear() != null : !getWorkyear().equals(other.getWorkyear())) {
            return false;
        }
        if (getDismissdate() == null ? other.getDismissdate() != null : !getDismissdate().equals(other.getDismissdate())) {
            return false;
        }
        if (getEnckey() == null ? other.getEnckey() != null : !getEnckey().equals(other.getEnckey())) {
            return false;
        }
        if (getCrc() == null ? other.getCrc() != null : !getCrc().equals(other.getCrc())) {
            return false;
        }
        if (getUsbscope() == null ? other.getUsbscope() != null : !getUsbscope().equals(other.getUsbscope())) {
            return false;
        }
        if (getTenantKey() == null ? other.getTenantKey() != null : !getTenantKey().equals(other.getTenantKey())) {
            return false;
        }
        if (getClauthtype() == null ? other.getClauthtype() != null : !getClauthtype().equals(other.getClauthtype())) {
            return false;
        }
        if (getHashdata() == null ? other.getHashdata() != null : !getHashdata().equals(other.getHashdata())) {
            return false;
        }
        // Final field check; a mismatch here is the last way equals can return false.
        if (getSigndata() == null ? other.getSigndata() != null : !getSigndata().equals(other.getSigndata())) {
            return false;
        }
        // Reached only when every one of the 141 pairs matched.
        return true;
    }

    /**
     * Folds the same 141 values as equals, in the same order, into one int using the 31-multiplier
     * scheme, so any two records that equals accepts get the same result. Unequal records may
     * still collide. It reads every value through its getter on each call and caches nothing, so
     * each call costs 141 steps and always reflects the current field values.
     */
    @Override
    public int hashCode() {
        // The multiplier makes position count. Storing 7 in id and null in loginid gives a
        // different result from null in id and 7 in loginid, because the earlier value is
        // multiplied by 31 one more time.
        final int prime = 31;
        // Starting at 1 rather than 0 keeps leading null fields from vanishing. With every field
        // null, the code multiplies 1 by 31 a total of 141 times; since 31 is odd, the wrapped
        // product stays odd and so is never 0.
        int result = 1;
        // Worked example: if id's hashCode is 7 and loginid is null, result goes from 1 to 31*1+7
        // = 38, then to 31*38+0 = 1178, and every later field builds on that value.
        result = prime * result + ((getId() == null) ? 0 : getId().hashCode());
        // int arithmetic wraps silently on overflow, which happens within the first few fields.
        // The wrapped value is still deterministic, so equal records still agree.
        result = prime * result + ((getLoginid() == null) ? 0 : getLoginid().hashCode());
        result = prime * result + ((getPassword() == null) ? 0 : getPassword().hashCode());
        result = prime * result + ((getLastname() == null) ? 0 : getLastname().hashCode());
        result = prime * result + ((getSex() == null) ? 0 : getSex().hashCode());
        result = prime * result + ((getBirthday() == null) ? 0 : getBirthday().hashCode());
        result = prime * result + ((getNationality() == null) ? 0 : getNationality().hashCode());
        result = prime * result + ((getSystemlanguage() == null) ? 0 : getSystemlanguage().hashCode());
        result = prime * result + ((getMaritalstatus() == null) ? 0 : getMaritalstatus().hashCode());
        result = prime * result + ((getTelephone() == null) ? 0 : getTelephone().hashCode());
        result = prime * result + ((getMobile() == null) ? 0 : getMobile().hashCode());
        result = prime * result + ((getMobilecall() == null) ? 0 : getMobilecall().hashCode());
        result = prime * result + ((getEmail() == null) ? 0 : getEmail().hashCode());
        result = prime * result + ((getLocationid() == null) ? 0 : getLocationid().hashCode());
        result = prime * result + ((getWorkroom() == null) ? 0 : getWorkroom().hashCode());
        result = prime * result + ((getHomeaddress() == null) ? 0 : getHomeaddress().hashCode());
        result = prime * result + ((getResourcetype() == null) ? 0 : getResourcetype().hashCode());
        result = prime * result + ((getStartdate() == null) ? 0 : getStartdate().hashCode());
        result = prime * result + ((getEnddate() == null) ? 0 : getEnddate().hashCode());
        result = prime * result + ((getJobtitle() == null) ? 0 : getJobtitle().hashCode());
        result = prime * result + ((getJobactivitydesc() == null) ? 0 : getJobactivitydesc().hashCode());
        result = prime * result + ((getJoblevel() == null) ? 0 : getJoblevel().hashCode());
        result = prime * result + ((getSeclevel() == null) ? 0 : getSeclevel().hashCode());
        result = prime * result + ((getDepartmentid() == null) ? 0 : getDepartmentid().hashCode());
        result = prime * result + ((getSubcompanyid1() == null) ? 0 : getSubcompanyid1().hashCode());
        result = prime * result + ((getCostcenterid() == null) ? 0 : getCostcenterid().hashCode());
        result = prime * result + ((getManagerid() == null) ? 0 : getManagerid().hashCode());
        result = prime * result + ((getAssistantid() == null) ? 0 : getAssistantid().hashCode());
        result = prime * result + ((getBankid1() == null) ? 0 : getBankid1().hashCode());
        result = prime * result + ((getAccountid1() == null) ? 0 : getAccountid1().hashCode());
        result = prime * result + ((getResourceimageid() == null) ? 0 : getResourceimageid().hashCode());
        result = prime * result + ((getCreaterid() == null) ? 0 : getCreaterid().hashCode());
        result = prime * result + ((getCreatedate() == null) ? 0 : getCreatedate().hashCode());
        result = prime * result + ((getLastmodid() == null) ? 0 : getLastmodid().hashCode());
        result = prime * result + ((getLastmoddate() == null) ? 0 : getLastmoddate().hashCode());
        result = prime * result + ((getLastlogindate() == null) ? 0 : getLastlogindate().hashCode());
        result = prime * result + ((getDatefield1() == null) ? 0 : getDatefield1().hashCode());
        result = prime * result + ((getDatefield2() == null) ? 0 : getDatefield2().hashCode());
        result = prime * result + ((getDatefield3() == null) ? 0 : getDatefield3().hashCode());
        result = prime * result + ((getDatefield4() == null) ? 0 : getDatefield4().hashCode());
        result = prime * result + ((getDatefield5() == null) ? 0 : getDatefield5().hashCode());
        result = prime * result + ((getNumberfield1() == null) ? 0 : getNumberfield1().hashCode());
        result = prime * result + ((getNumberfield2() == null) ? 0 : getNumberfield2().hashCode());
        result = prime * result + ((getNumberfield3() == null) ? 0 : getNumberfield3().hashCode());
        result = prime * result + ((getNumberfield4() == null) ? 0 : getNumberfield4().hashCode());
        result = prime * result + ((getNumberfield5() == null) ? 0 : getNumberfield5().hashCode());
        result = prime * result + ((getTextfield1() == null) ? 0 : getTextfield1().hashCode());
        result = prime * result + ((getTextfield2() == null) ? 0 : getTextfield2().hashCode());
        result = prime * result + ((getTextfield3() == null) ? 0 : getTextfield3().hashCode());
        result = prime * result + ((getTextfield4() == null) ? 0 : getTextfield4().hashCode());
        result = prime * result + ((getTextfield5() == null) ? 0 : getTextfield5().hashCode());
        result = prime * result + ((getTinyintfield1() == null) ? 0 : getTinyintfield1().hashCode());
        result = prime * result + ((getTinyintfield2() == null) ? 0 : getTinyintfield2().hashCode());
        result = prime * result + ((getTinyintfield3() == null) ? 0 : getTinyintfield3().hashCode());
        result = prime * result + ((getTinyintfield4() == null) ? 0 : getTinyintfield4().hashCode());
        result = prime * result + ((getTinyintfield5() == null) ? 0 : getTinyintfield5().hashCode());
        result = prime * result + ((getCertificatenum() == null) ? 0 : getCertificatenum().hashCode());
        result = prime * result + ((getNativeplace() == null) ? 0 : getNativeplace().hashCode());
        result = prime * result + ((getEducationlevel() == null) ? 0 : getEducationlevel().hashCode());
        result = prime * result + ((getBememberdate() == null) ? 0 : getBememberdate().hashCode());
        result = prime * result + ((getBepartydate() == null) ? 0 : getBepartydate().hashCode());
        result = prime * result + ((getWorkcode() == null) ? 0 : getWorkcode().hashCode());
        result = prime * result + ((getRegresidentplace() == null) ? 0 : getRegresidentplace().hashCode());
        result = prime * result + ((getHealthinfo() == null) ? 0 : getHealthinfo().hashCode());
        result = prime * result + ((getResidentplace() == null) ? 0 : getResidentplace().hashCode());
        result = prime * result + ((getPolicy() == null) ? 0 : getPolicy().hashCode());
        result = prime * result + ((getDegree() == null) ? 0 : getDegree().hashCode());
        result = prime * result + ((getHeight() == null) ? 0 : getHeight().hashCode());
        result = prime * result + ((getUsekind() == null) ? 0 : getUsekind().hashCode());
        result = prime * result + ((getJobcall() == null) ? 0 : getJobcall().hashCode());
        result = prime * result + ((getAccumfundaccount() == null) ? 0 : getAccumfundaccount().hashCode());
        result = prime * result + ((getBirthplace() == null) ? 0 : getBirthplace().hashCode());
        result = prime * result + ((getFolk() == null) ? 0 : getFolk().hashCode());
        result = prime * result + ((getResidentphone() == null) ? 0 : getResidentphone().hashCode());
        result = prime * result + ((getResidentpostcode() == null) ? 0 : getResidentpostcode().hashCode());
        result = prime * result + ((getExtphone() == null) ? 0 : getExtphone().hashCode());
        result = prime * result + ((getManagerstr() == null) ? 0 : getManagerstr().hashCode());
        result = prime * result + ((getStatus() == null) ? 0 : getStatus().hashCode());
        result = prime * result + ((getFax() == null) ? 0 : getFax().hashCode());
        result = prime * result + ((getIslabouunion() == null) ? 0 : getIslabouunion().hashCode());
        result = prime * result + ((getWeight() == null) ? 0 : getWeight().hashCode());
        result = prime * result + ((getTempresidentnumber() == null) ? 0 : getTempresidentnumber().hashCode());
        result = prime * result + ((getProbationenddate() == null) ? 0 : getProbationenddate().hashCode());
        result = prime * result + ((getCountryid() == null) ? 0 : getCountryid().hashCode());
        result = prime * result + ((getPasswdchgdate() == null) ? 0 : getPasswdchgdate().hashCode());
        result = prime * result + ((getNeedusb() == null) ? 0 : getNeedusb().hashCode());
        result = prime * result + ((getSerial() == null) ? 0 : getSerial().hashCode());
        result = prime * result + ((getAccount() == null) ? 0 : getAccount().hashCode());
        result = prime * result + ((getLloginid() == null) ? 0 : getLloginid().hashCode());
        result = prime * result + ((getNeeddynapass() == null) ? 0 : getNeeddynapass().hashCode());
        result = prime * result + ((getDsporder() == null) ? 0 : getDsporder().hashCode());
        result = prime * result + ((getPasswordstate() == null) ? 0 : getPasswordstate().hashCode());
        result = prime * result + ((getAccounttype() == null) ? 0 : getAccounttype().hashCode());
        result = prime * result + ((getBelongto() == null) ? 0 : getBelongto().hashCode());
        result = prime * result + ((getDactylogram() == null) ? 0 : getDactylogram().hashCode());
        result = prime * result + ((getAssistantdactylogram() == null) ? 0 : getAssistantdactylogram().hashCode());
        result = prime * result + ((getPasswordlock() == null) ? 0 : getPasswordlock().hashCode());
        result = prime * result + ((getSumpasswordwrong() == null) ? 0 : getSumpasswordwrong().hashCode());
        result = prime * result + ((getOldpassword1() == null) ? 0 : getOldpassword1().hashCode());
        result = prime * result + ((getOldpassword2() == null) ? 0 : getOldpassword2().hashCode());
        result = prime * result + ((getMsgstyle() == null) ? 0 : getMsgstyle().hashCode());
        result = prime * result + ((getMessagerurl() == null) ? 0 : getMessagerurl().hashCode());
        result = prime * result + ((getPinyinlastname() == null) ? 0 : getPinyinlastname().hashCode());
        result = prime * result + ((getTokenkey() == null) ? 0 : getTokenkey().hashCode());
        result = prime * result + ((getUserusbtype() == null) ? 0 : getUserusbtype().hashCode());
        result = prime * result + ((getOutkey() == null) ? 0 : getOutkey().hashCode());
        result = prime * result + ((getAdsjgs() == null) ? 0 : getAdsjgs().hashCode());
        result = prime * result + ((getAdgs() == null) ? 0 : getAdgs().hashCode());
        result = prime * result + ((getAdbm() == null) ? 0 : getAdbm().hashCode());
        result = prime * result + ((getMobileshowtype() == null) ? 0 : getMobileshowtype().hashCode());
        result = prime * result + ((getUsbstate() == null) ? 0 : getUsbstate().hashCode());
        result = prime * result + ((getTotalspace() == null) ? 0 : getTotalspace().hashCode());
        result = prime * result + ((getOccupyspace() == null) ? 0 : getOccupyspace().hashCode());
        result = prime * result + ((getEcologyPinyinSearch() == null) ? 0 : getEcologyPinyinSearch().hashCode());
        result = prime * result + ((getIsadaccount() == null) ? 0 : getIsadaccount().hashCode());
        result = prime * result + ((getAccountname() == null) ? 0 : getAccountname().hashCode());
        result = prime * result + ((getHaschangepwd() == null) ? 0 : getHaschangepwd().hashCode());
        result = prime * result + ((getCreated() == null) ? 0 : getCreated().hashCode());
        result = prime * result + ((getCreater() == null) ? 0 : getCreater().hashCode());
        result = prime * result + ((getModified() == null) ? 0 : getModified().hashCode());
        result = prime * result + ((getModifier() == null) ? 0 : getModifier().hashCode());
        result = prime * result + ((getPasswordlocktime() == null) ? 0 : getPasswordlocktime().hashCode());
        result = prime * result + ((getMobilecaflag() == null) ? 0 : getMobilecaflag().hashCode());
        result = prime * result + ((getSalt() == null) ? 0 : getSalt().hashCode());
        result = prime * result + ((getCompanystartdate() == null) ? 0 : getCompanystartdate().hashCode());
        result = prime * result + ((getWorkstartdate() == null) ? 0 : getWorkstartdate().hashCode());
        result = prime * result + ((getSecondarypwd() == null) ? 0 : getSecondarypwd().hashCode());
        result = prime * result + ((getUsesecondarypwd() == null) ? 0 : getUsesecondarypwd().hashCode());
        result = prime * result + ((getClassification() == null) ? 0 : getClassification().hashCode());
        result = prime * result + ((getUuid() == null) ? 0 : getUuid().hashCode());
        result = prime * result + ((getPasswordlockreason() == null) ? 0 : getPasswordlockreason().hashCode());
        result = prime * result + ((getCompanyworkyear() == null) ? 0 : getCompanyworkyear().hashCode());
        result = prime * result + ((getWorkyear() == null) ? 0 : getWorkyear().hashCode());
        result = prime * result + ((getDismissdate() == null) ? 0 : getDismissdate().hashCode());
        result = prime * result + ((getEnckey() == null) ? 0 : getEnckey().hashCode());
        result = prime * result + ((getCrc() == null) ? 0 : getCrc().hashCode());
        result = prime * result + ((getUsbscope() == null) ? 0 : getUsbscope().hashCode());
        result = prime * result + ((getTenantKey() == null) ? 0 : getTenantKey().hashCode());
        result = prime * result + ((getClauthtype() == null) ? 0 : getClauthtype().hashCode());
        result = prime * result + ((getHashdata() == null) ? 0 : getHashdata().hashCode());
        // Last term. A field hashed here but not compared in equals would let equal records get
        // different hash codes, so any field added to the class belongs in both methods.
        result = prime * result + ((getSigndata() == null) ? 0 : getSigndata().hashCode());
        // The result may be negative after wrapping; callers such as hash tables handle negative
        // values themselves.
        return result;
    }

    /**
     * Builds one line with the class name, the current hash code and every field as name=value in
     * declaration order. The output looks like HRMRESOURCE [Hash = 1178, id=7, loginid=null, ...],
     * with the number being the full 141-field hash.
     */
    @Override
    public String toString() {
        // A single builder collects all 143 parts, so the text is built in one buffer rather than
        // by repeated String concatenation.
        StringBuilder sb = new StringBuilder();
        // Uses the runtime class, so a subclass instance prints its own simple name instead of
        // HRMRESOURCE.
        sb.append(getClass().getSimpleName());
        sb.append(" [");
        // Calls hashCode, so every toString walks all 141 fields twice: once to compute the hash
        // and once to print the values.
        sb.append("Hash = ").append(hashCode());
        // Reads the fields directly rather than through getters. StringBuilder.append(Object)
        // writes the text null for a null field and otherwise the value's own toString.
        sb.append(", id=").append(id);
        sb.append(", loginid=").append(loginid);
        sb.append(", password=").append(password);
        sb.append(", lastname=").append(lastname);
        sb.append(", sex=").append(sex);
        sb.append(", birthday=").append(birthday);
        sb.append(", nationality=").append(nationality);
        sb.append(", systemlanguage=").append(systemlanguage);
        sb.append(", maritalstatus=").append(maritalstatus);
        sb.append(", telephone=").append(telephone);
        sb.append(", mobile=").append(mobile);
        sb.append(", mobilecall=").append(mobilecall);
        sb.append(", email=").append(email);
        sb.append(", locationid=").append(locationid);
        sb.append(", workroom=").append(workroom);
        sb.append(", homeaddress=").append(homeaddress);
        sb.append(", resourcetype=").append(resourcetype);
        sb.append(", startdate=").append(startdate);
        sb.append(", enddate=").append(enddate);
        sb.append(", jobtitle=").append(jobtitle);
        sb.append(", jobactivitydesc=").append(jobactivitydesc);
        sb.append(", joblevel=").append(joblevel);
        sb.append(", seclevel=").append(seclevel);
        sb.append(", departmentid=").append(departmentid);
        sb.append(", subcompanyid1=").append(subcompanyid1);
        sb.append(", costcenterid=").append(costcenterid);
        sb.append(", managerid=").append(managerid);
        sb.append(", assistantid=").append(assistantid);
        sb.append(", bankid1=").append(bankid1);
        sb.append(", accountid1=").append(accountid1);
        sb.append(", resourceimageid=").append(resourceimageid);
        sb.append(", createrid=").append(createrid);
        sb.append(", createdate=").append(createdate);
        sb.append(", lastmodid=").append(lastmodid);
        sb.append(", lastmoddate=").append(lastmoddate);
        sb.append(", lastlogindate=").append(lastlogindate);
        sb.append(", datefield1=").append(datefield1);
        sb.append(", datefield2=").append(datefield2);
        sb.append(", datefield3=").append(datefield3);
        sb.append(", datefield4=").append(datefield4);
        sb.append(", datefield5=").append(datefield5);
        sb.append(", numberfield1=").append(numberfield1);
        sb.append(", numberfield2=").append(numberfield2);
        sb.append(", numberfield3=").append(numberfield3);
        sb.append(", numberfield4=").append(numberfield4);
        sb.append(", numberfield5=").append(numberfield5);
        sb.append(", textfield1=").append(textfield1);
        sb.append(", textfield2=").append(textfield2);
        sb.append(", textfield3=").append(textfield3);
        sb.append(", textfield4=").append(textfield4);
        sb.append(", textfield5=").append(textfield5);
        sb.append(", tinyintfield1=").append(tinyintfield1);
        sb.append(", tinyintfield2=").append(tinyintfield2);
        sb.append(", tinyintfield3=").append(tinyintfield3);
        sb.append(", tinyintfield4=").append(tinyintfield4);
        sb.append(", tinyintfield5=").append(tinyintfield5);
        sb.append(", certificatenum=").append(certificatenum);
        sb.append(", nativeplace=").append(nativeplace);
        sb.append(", educationlevel=").append(educationlevel);
        sb.append(", bememberdate=").append(bememberdate);
        sb.append(", bepartydate=").append(bepartydate);
        sb.append(", workcode=").append(workcode);
        sb.append(", regresidentplace=").append(regresidentplace);
        sb.append(", healthinfo=").append(healthinfo);
        sb.append(", residentplace=").append(residentplace);
        sb.append(", policy=").append(policy);
        sb.append(", degree=").append(degree);
        sb.append(", height=").append(height);
        sb.append(", usekind=").append(usekind);
        sb.append(", jobcall=").append(jobcall);
        sb.append(", accumfundaccount=").append(accumfundaccount);
        sb.append(", birthplace=").append(birthplace);
        sb.append(", folk=").append(folk);
        sb.append(", residentphone=").append(residentphone);
        sb.append(", residentpostcode=").append(residentpostcode);
        sb.append(", extphone=").append(extphone);
        sb.append(", managerstr=").append(managerstr);
        sb.append(", status=").append(status);
        sb.append(", fax=").append(fax);
        sb.append(", islabouunion=").append(islabouunion);
        sb.append(", weight=").append(weight);
        sb.append(", tempresidentnumber=").append(tempresidentnumber);
        sb.append(", probationenddate=").append(probationenddate);
        sb.append(", countryid=").append(countryid);
        sb.append(", passwdchgdate=").append(passwdchgdate);
        sb.append(", needusb=").append(needusb);
        sb.append(", serial=").append(serial);
        sb.append(", account=").append(account);
        sb.append(", lloginid=").append(lloginid);
        sb.append(", needdynapass=").append(needdynapass);
        sb.append(", dsporder=").append(dsporder);
        sb.append(", passwordstate=").append(passwordstate);
        sb.append(", accounttype=").append(accounttype);
        sb.append(", belongto=").append(belongto);
        sb.append(", dactylogram=").append(dactylogram);
        sb.append(", assistantdactylogram=").append(assistantdactylogram);
        sb.append(", passwordlock=").append(passwordlock);
        sb.append(", sumpasswordwrong=").append(sumpasswordwrong);
        sb.append(", oldpassword1=").append(oldpassword1);
        sb.append(", oldpassword2=").append(oldpassword2);
        sb.append(", msgstyle=").append(msgstyle);
        sb.append(", messagerurl=").append(messagerurl);
        sb.append(", pinyinlastname=").append(pinyinlastname);
        sb.append(", tokenkey=").append(tokenkey);
        sb.append(", userusbtype=").append(userusbtype);
        sb.append(", outkey=").append(outkey);
        sb.append(", adsjgs=").append(adsjgs);
        sb.append(", adgs=").append(adgs);
        sb.append(", adbm=").append(adbm);
        sb.append(", mobileshowtype=").append(mobileshowtype);
        sb.append(", usbstate=").append(usbstate);
        sb.append(", totalspace=").append(totalspace);
        sb.append(", occupyspace=").append(occupyspace);
        sb.append(", ecologyPinyinSearch=").append(ecologyPinyinSearch);
        sb.append(", isadaccount=").append(isadaccount);
        sb.append(", accountname=").append(accountname);
        sb.append(", haschangepwd=").append(haschangepwd);
        sb.append(", created=").append(created);
        sb.append(", creater=").append(creater);
        sb.append(", modified=").append(modified);
        sb.append(", modifier=").append(modifier);
        sb.append(", passwordlocktime=").append(passwordlocktime);
        sb.append(", mobilecaflag=").append(mobilecaflag);
        sb.append(", salt=").append(salt);
        sb.append(", companystartdate=").append(companystartdate);
        sb.append(", workstartdate=").append(workstartdate);
        sb.append(", secondarypwd=").append(secondarypwd);
        sb.append(", usesecondarypwd=").append(usesecondarypwd);
        sb.append(", classification=").append(classification);
        sb.append(", uuid=").append(uuid);
        sb.append(", passwordlockreason=").append(passwordlockreason);
        sb.append(", companyworkyear=").append(companyworkyear);
        sb.append(", workyear=").append(workyear);
        sb.append(", dismissdate=").append(dismissdate);
        sb.append(", enckey=").append(enckey);
        sb.append(", crc=").append(crc);
        sb.append(", usbscope=").append(usbscope);
        sb.append(", tenantKey=").append(tenantKey);
        sb.append(", clauthtype=").append(clauthtype);
        sb.append(", hashdata=").append(hashdata);
        sb.append(", signdata=").append(signdata);
        // The closing bracket is appended even when every field is null, so the output always ends
        // with ].
        sb.append("]");
        return sb.toString();
    }
}
