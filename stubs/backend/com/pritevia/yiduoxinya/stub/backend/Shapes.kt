// Stand-in for the app's real backend (no outside library): the JSON shapes of the app's data classes
// (field name:type), so that every answer carries every field the app's Kotlin classes expect.
// s = String, i = Int/Long, n = Float, b = Boolean, L<Name> = list, O<Name> = object, ? = may be null.
package com.pritevia.yiduoxinya.stub.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

internal object Shapes {
    private val table: Map<String, List<Pair<String, String>>> = """
        AboutPriteviaData=downloadurl:s,id:i,isforce:i,log:s,phone:s,type:i,versioncode:i,versionname:s
        AccountRecordData=create_time:i,id:i,money:s,order_num:s,type:i,u_type:i,w_type:i,status:i,update_time:i
        AddressListData=id:i,name:s,phone:s,parea_id:s,area_id:s,area:s,address:s,status:i
        Agency=id:i,code:s,name:s,type:i
        AgencyInforData=agency:OAgency,depart:LDepart
        AgreementData=content:s,name:s
        AlipayData=id:i,name:s,account:s
        AnnouncementData=id:i,number:i,title:s
        AreaData=id:i,area_name:s,area_parent_id:i,child:LChildData,checked:b
        ArticleDetailsData=collection:i,content:s,id:i,number:i,thumbnail:s,title:s,is_praise:i,count:i,read:i,success:i
        BalanceData=balance:n,id:i,total:n,tx:n,sum:n,integral:i
        BannerData=id:s,img:s,url:s,jump_type:s
        BindAccentConfirmInformationData=data:OBindAccentConfirmInformationData_Data
        BindAccentConfirmInformationData_Data=id:i,name:s,birth_time:s
        BindAgencyData=departuid:i
        Child=cname:s,comprehensive:s,content:s,create_time:i,cthumbnail:s,id:i,pid:i,status:i,uname:s,uthumbnail:s
        ChildData=id:i,area_name:s,area_parent_id:i,child:LChildData,checked:b
        Con=attitude:s,ceid:i,cid:i,comprehensive:s,content:s,create_time:i,del:i,id:i,major:s,name:s,pid:i,speed:s,status:i,thumbnail:s,uid:i,update_time:s
        ConsultantAgreeData=content:s,is_con:i
        ConsultantListData=rid:i,id:i,area:s,area_id:i,label:s,name:s,number:i,photo:s,price:s,score:n,insertTime:i,tag:Ls
        CourseDetailsData=chanum:i,cid:i,collection:i,consultant:s,content:s,id:i,is_buy:i,price:n,thumbnail:s,title:s,vip_price:n,is_eva:i,chaid:i,duration:i,free:i,task_sum:i
        CourseOrderDetailsData=create_time:i,cur_title:s,curid:i,del:i,id:i,money:s,order_num:s,payment_time:i,reason:s,status:i,thumbnail:s,type:i,uid:i,update_time:i
        CurriculumChapterData=id:i,is_free:i,title:s,file_id:s,sign:s,integral_task:i,ifSelector:b,is_see:i,task_sum:i,task_num:i,see_time:i
        CurriculumEvaluateListData=content:s,create_time:i,curid:i,id:i,name:s,order_num:s,thumbnail:s,uid:i
        CurriculumOrArticleMsgData=id:i,uname:s,thumbnail:s,title:s,content:s,status:i,type:s,time:i,thrm:s
        CurriculumRecordData=chapter:s,cid:i,content:s,create_time:i,date:i,del:i,free:i,free_chapter:s,id:i,money:s,price:s,status:s,thumbnail:s,title:s,type:i,type_id:i,update_time:i,username:s,vip_price:s,num:i
        Date=id:i,uid:i,start_date:i,date:i,num:i
        Depart=id:i,name:s
        Dgmag=content:s?,count:i,time:i,id:s
        EnvalusBindAccentData=agency:s,aid:i,id:i,name:s
        EnvalusReportData=path:s,report_time:i,report_type:i,user_type:i,sur_name:s,create_time:i
        EvaluateDetailsData=attitude:n,content:s,id:i,major:n,speed:n,con:OCon?
        EvaluationListData=rid:i,id:i,oid:i,apply_peoples:s,description:s,name:s,num:i,count:i,retail_price:n,sub_num:i,survey_code:s,type_id:i,vip_price:n,is_coll:i,type:s,banner:s,deleted_at:s?,is_buy:i,isSelector:b,insertTime:i,is_top:i,is_recommend:i
        FragmentChildPageTabData=id:s,name:s
        FriendsListData=id:i,name:s,thumbnail:s,register_time:i
        Identity=day:i,experience:i,id:i,name:s,week:i
        IntegralHomeData=date:ODate?,balance:i,experience:i,identity:LIdentity,level:OLevel,task:LTask,total:i
        Level=day:i,experience:i,id:i,name:s,week:i
        LoginData=ctoken:OTokenData,utoken:OTokenData,alipay:OAlipayData,partner:s,phone:s,is_vip:i,imid:s,pushid:s,sig:s,is_parent:i
        MsgDetailsData=content:s,id:i,thumbnail:s,time:i,title:s,type:i,user_id:i,user_type:i
        MsgHomeData=dgmag:ODgmag,plmsg:OPlmsg,xtmsg:OXtmsg
        NewsDynamicListData=rid:i,id:i,aid:i,title:s,thumbnail:s,number:i,time:i,isSelector:b,del:i,status:i,insertTime:i,read:i,is_recommend:i,is_top:i
        OrderListData=cid:i,del:i,duration:i,id:i,number:i,sid:i,status:i,type:i,uid:i,payment_time:i,phone:i,real_time:i,start_time:i,update_time:i,create_time:i,end_time:i,money:s,name:s,order_num:s,relationship:s,service:s,thumbnail:s,urgent_name:s,urgent_phone:s,content:s
        ParentSeletorData=id:i,name:s
        PayData=appid:s,mch_id:s,prepay_id:s,timeStamp:s,nonceStr:s,pack:s,paySign:s,pay_type:s,ali:s
        PctConSultantData=consulting_sum:i,consulting_num:i,curriculum_sum:i,curriculum_num:i,order:LPctConSultantOrderList
        PctConSultantOrderList=id:s,start_time:i
        PctConfigHourTimeData=selector:b,start_time:i,end_time:i,timeIfPast:b,order:i
        PctConfigTimeData=day:i,time:LPctConfigHourTimeData
        PctEvaluateListData=attitude:n,ceid:i,cid:i,comprehensive:n,con:OCon?,content:s,create_time:i,id:i,major:n,name:s,speed:n,thumbnail:s,uid:i,service:s
        PctInfoData=authen_id:s,certificates_time:i,content:s,duration:i,education:s,id:i,name:s,number:i,photo:s,score:n,sex:s,tag:LTag,year:i,praise:i,follow:i,openid:s,imcid:s,is_follow:i,evacount:i,authen:s
        PctOrderDetailsData=cid:i,content:s,create_time:i,del:i,duration:i,end_time:i,id:i,money:s,name:s,username:s,number:i,order_num:s,payment_time:i,phone:s,phone_duration:i,real_time:i,relationship:s,sid:i,start_time:i,useraccount:s,status:i,thumbnail:s,uid:i,reason:s,tsreason:s,update_time:i
        PctServiceConfigData=cid:i,id:i,service:i,config:LPctConfigTimeData
        PctServiceListData=id:i,name:s,price:s
        PctTotalScore=attitudeavg:n,comprehensiveavg:n,majoravg:n,speedavg:n
        Plmsg=content:s?,count:i,time:i,id:s
        PointsOrderDetalisData=add_id:i,address:s,area:s,card_num:s,card_pwd:s,courier_company:s,courier_money:s,courier_num:s,create_time:i,id:i,integral:i,money:s,name:s,order_num:s,p_image:s,p_name:s,p_type:i,pay_type:i,phone:s,status:i,exchange:i
        PointsOrderProductData=courier_money:s,id:i,integral:i,money:s,p_image:s,p_name:s,p_type:i,exchange:i
        PointsProductData=banner:s,exchange:i,id:i,integral:i,name:s,price:s,type:i
        PointsProductInfoData=banner:s,content:s,courier_fee:s,exchange:i,id:i,integral:i,name:s,price:s,stock:i,type:i,total_money:s
        PointsRecordData=create_time:i,id:i,num:i,status:i,type:i,uid:i
        PopupWindowData=id:i,title:s,jump_type:s,url:s,picture:s
        ProductTypeData=id:i,name:s
        PsychologyCourseData=rid:i,id:i,count:i,price:n,thumbnail:s,title:s,vip_price:n,isSelector:b,del:i,status:i,cname:s,create_time:i,photo:s,cid:i,insertTime:i,people_num:i,reward:i,is_recommend:i,is_top:i,num:i
        PutshelData=id:i,status:i,name:s
        SearchHistoryBean=id:i,title:s
        ServiceMsgData=child:LChild,cname:s,comprehensive:s,content:s,create_time:i,cthumbnail:s,id:i,pid:i,status:i,uname:s,uthumbnail:s,thrm:s
        ShareInviteFriendUrl=url:s
        SystemMsgData=content:s,create_time:s,id:i,jump_type:i,status:i,thumbnail:s,time:i,title:s,type:i,url:s,user_id:i,user_type:i,article:OSystemMsgDataArticle?
        SystemMsgDataArticle=id:i,title:s,thumbnail:s
        Tag=id:i,name:s,checked:b
        Task=daily:i,id:i,integral:i,name:s,num:i,success:i
        TaskIntegralData=integral:i
        TestQuestionDetailsData=apply_peoples:s,banner:s,content:s,count:i,description:s,guidance:s,id:i,is_buy:i,is_coll:i,is_free:i,name:s,retail_price:n,sub_num:i,survey_code:s,type:s,type_id:i,vip_price:n,oid:i
        TestQuestionOrderDetailsData=banner:s,create_time:i,id:i,order_num:s,sur_name:s,survey_code:s,survey_id:i,money:s,type:i
        TestQuestionRecordData=oid:i,count:i,sadid:i,sub_num:i,sur_name:s,survey_id:i,survey_code:s,create_time:i,report_url:s,banner:s,report_time_m:i,report_time:i,type:i,report_type:i
        TestQuestionsData=content:s,items:LTestQuestionsItem,subject_code:s,survey_code:s,type_id:s,weight:i
        TestQuestionsItem=content:s,item_code:s,number:s,score:i,subject_code:s,optionsifSelected:b
        TokenData=token:s,uid:s
        UploadImgResult=path:s
        UserCourseListData=chaid:i,cid:i,cname:s,duration:i,id:i,thumbnail:s,title:s,create_time:i,cha:i,money:s,oid:i
        UserFollowListData=cid:i,create_time:i,id:i,name:s,photo:s,uid:i
        UserHomePageDataResult=evaluating:LEvaluationListData,consultant:LConsultantListData,curriculum:LPsychologyCourseData,article:LNewsDynamicListData
        UserInforData=follow:i,id:i,name:s,praise:i,sex:s,thumbnail:s,birth_time:i,openid:s
        UserOrderDetailsData=authen:s,authen_id:i,certificates_time:i,cid:i,consname:s,create_time:i,del:i,duration:i,end_time:i,id:i,money:s,name:s,number:i,order_num:s,payment_time:i,phone:s,photo:s,real_time:i,relationship:s,sid:i,start_time:i,status:i,type:i,uid:i,update_time:i,urgent_name:s,urgent_phone:s,p_duration:i,time:i,tsreason:s,create:i,reason:s,content:s
        VipInfoData=content:s,id:i,price:s,type:s
        WithdrawalInstructionsData=describe:s
        Xtmsg=content:s?,count:i,time:i,id:s
    """.trimIndent().lines().filter { it.isNotBlank() }.associate { line ->
        val (name, fields) = line.split("=", limit = 2)
        name to fields.split(",").map { f -> f.substringBefore(":") to f.substringAfter(":") }
    }

    /** An object of shape [name]: each field taken from the first source that has it, else its empty value. */
    fun of(name: String, vararg src: JsonObject?): JsonObject {
        val out = JsonObject()
        for ((field, type) in table.getValue(name)) {
            val v = src.firstNotNullOfOrNull { s -> s?.get(field)?.takeIf { !it.isJsonNull } }
            out.add(field, if (v == null) empty(type) else cast(v, type))
        }
        return out
    }

    private fun empty(type: String): JsonElement = when {
        type.endsWith("?") -> JsonNull.INSTANCE
        type == "s" -> JsonPrimitive("")
        type == "b" -> JsonPrimitive(false)
        type.startsWith("L") -> JsonArray()
        type.startsWith("O") -> of(type.substring(1))
        else -> JsonPrimitive(0)
    }

    private fun cast(v: JsonElement, type: String): JsonElement {
        val t = type.removeSuffix("?")
        return when {
            t.startsWith("L") && v.isJsonArray && table.containsKey(t.substring(1)) ->
                JsonArray().also { a -> v.asJsonArray.forEach { a.add(if (it.isJsonObject) of(t.substring(1), it.asJsonObject) else it) } }
            t.startsWith("O") && v.isJsonObject -> of(t.substring(1), v.asJsonObject)
            !v.isJsonPrimitive -> v
            t == "s" -> JsonPrimitive(v.asString)
            t == "i" -> JsonPrimitive(v.asString.toDoubleOrNull()?.toLong() ?: 0L)
            t == "n" -> JsonPrimitive(v.asString.toDoubleOrNull() ?: 0.0)
            else -> v
        }
    }
}
